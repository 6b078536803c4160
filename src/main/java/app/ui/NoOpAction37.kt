package app.ui

/**
 * Callback that does nothing.
 */
object NoOpAction37 : () -> Unit {
    override fun invoke() {
    }
}
