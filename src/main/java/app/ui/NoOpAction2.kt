package app.ui

object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // No-op action
    }
}
