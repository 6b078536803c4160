package app.ui

/** Non-capturing no-op action. */
object NoOpUnitAction5 : () -> Unit {
    override fun invoke() = Unit
}
