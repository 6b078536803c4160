package app.ui

// Empty lambda callback. Returns immediately without dispatching any action.
object EmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}
