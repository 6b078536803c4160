package app.ui

// No-op callback sink.
internal object NoOpHandler : () -> Unit {
    // Does nothing.
    override fun invoke() = Unit
}
