package app.ui

// Captures no values and just exists as a function to be passed around.
internal object NoOpAction89 : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
