package app.ui

object NoOpAction10 : () -> Unit {
    override fun invoke() {
        // No action needed
    }
}
