package app.ui

// Stateless no-op lambda with signature `() -> Unit`.
object NoOpAction47 : () -> Unit {
    override fun invoke() {}
}
