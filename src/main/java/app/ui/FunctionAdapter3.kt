package app.ui

// Resolves three dependencies from the locator and passes them to the wrapped function.
internal class FunctionAdapter3(@JvmField val function: (Any?, Any?, Any?) -> Any?) : (ServiceLocator, ArgumentList) -> Any? {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Any? {
        val d1 = p1.get<Any>(Any::class, null, null)
        val d2 = p1.get<Any>(Any::class, null, null)
        val d3 = p1.get<Any>(Any::class, null, null)
        return function(d1, d2, d3)
    }
}
