/*
 * Turns a ten-argument function into a two-argument factory over a ServiceLocator and an
 * ArgumentList, filling each parameter by a locator lookup and returning the function's result.
 */
package app.ui

class Function10Adapter3(
    private val function10: Function10<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
) : Function2<ServiceLocator, ArgumentList, Any> {
    override fun invoke(serviceLocator: ServiceLocator, argument2: ArgumentList): Any {
        // Each of the ten lookups asks for Any with null second and third arguments, so every
        // position gets the same request.
        return this.function10.invoke(
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
        )
    }
}
