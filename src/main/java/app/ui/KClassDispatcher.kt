/*
 * Resolves an instance from the service locator and hands it to the wrapped function.
 */
package app.ui

class KClassDispatcher(
    private val function: Function1<Any?, Any?>,
) : Function2<ServiceLocator, ArgumentList, Any?> {

    override fun invoke(
        serviceLocator: ServiceLocator,
        argumentList: ArgumentList,
    ): Any? {
        // argumentList is not read, and the wrapped function's result is returned as is.
        return function(serviceLocator.resolve(Any::class, null, null))
    }
}
