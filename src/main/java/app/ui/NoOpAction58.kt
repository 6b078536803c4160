package app.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op action
    }
}
