package app.ui

// Action that does nothing.
object NoOpAction75 : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
