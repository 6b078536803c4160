package app.ui

/**
 * Callback that ignores the given value.
 */
object ValueConsumer2 : Function1<LookbackWindow, Unit> {
    override fun invoke(it: LookbackWindow) {}
}
