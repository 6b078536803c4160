package app.ui

// ActionCallback: lambda that passes NoOpSingleton to the given callback
class ActionCallbackLambda(private val callback: (ScreenContract) -> Unit) : () -> Unit {
    override fun invoke() = callback(NoOpSingleton)
}
