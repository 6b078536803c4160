package app.ui

/**
 * Callback that does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
