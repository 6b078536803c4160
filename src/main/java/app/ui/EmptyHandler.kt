package app.ui

// Empty callback. Returns Unit without dispatching any action.
object EmptyHandler : () -> Unit {
    override fun invoke() { /* intentionally empty */ }
}
