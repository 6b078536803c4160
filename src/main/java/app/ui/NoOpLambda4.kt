package app.ui

/**
 * Lambda that does nothing.
 */
object NoOpLambda4 : () -> Unit {
    override fun invoke() { /* no-op */ }
}
