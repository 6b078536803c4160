package app.ui

@MarkerAnnotation
class InvokeFunctionAdapter(@JvmField val function: (Any?, Any?, Any?) -> Any?) : (ServiceLocator, ArgumentList) -> Any? {
    // Each of the three arguments is resolved from the locator; the argument list is not read.
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Any? = function(serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null))
}
