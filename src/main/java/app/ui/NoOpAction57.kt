package app.ui

// Callback that does nothing.
object NoOpAction57 : () -> Unit {
    override fun invoke() {
    }
}
