package app.ui

object NoOpAction58 : () -> Unit {
    override fun invoke() {
        // No-op action
    }
}
