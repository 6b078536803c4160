package app.ui

internal class FunctionAdapter6(private val action: () -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        // The casts reject null and arguments of any other type.
        val serviceLocator = first as ServiceLocator
        val argumentList = second as ArgumentList
        return action()
    }
}
