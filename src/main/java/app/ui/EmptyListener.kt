package app.ui

// No-op callback object. Returns Unit without performing any action.
object EmptyListener : () -> Unit {
    override fun invoke() {
        // intentionally empty: no-op lambda
    }
}
