package app.ui

// Empty lambda callback. Returns immediately without dispatching any action.
object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
