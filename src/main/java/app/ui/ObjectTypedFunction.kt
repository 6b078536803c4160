package app.ui

/**
 * Resolves two dependencies from the locator and passes them to the wrapped function.
 */
class ObjectTypedFunction(private val function: (Any?, Any?) -> Any?)
    : (ServiceLocator, ArgumentList) -> Any? {
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Any? {
        val svc1 = serviceLocator.get<Any>(Any::class, null, null)
        val svc2 = serviceLocator.get<Any>(Any::class, null, null)
        return function(svc1, svc2)
    }
}
