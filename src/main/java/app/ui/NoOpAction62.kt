package app.ui

/**
 * Singleton () -> Unit whose invoke has no effect; a no-op placeholder action.
 */
object NoOpAction62 : Function0<Unit> {
    override fun invoke() {}
}
