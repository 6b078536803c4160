package app.ui

/** No-op Function0. */
object NoOpAction84 : Function0<Unit> {
    override fun invoke() {}
}
