/*
 * Wraps an 18-parameter function so it can be called as a function of a ServiceLocator and an
 * ArgumentList. Each call fills every parameter from the locator, and the argument list is not
 * read. The wrapped function's result is returned unchanged.
 */
package app.ui

// Resolves each of the 18 arguments from the locator and passes them to the wrapped function.
class ArgsInvoker(
    @JvmField val function: (
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?
    ) -> Any?
) : (ServiceLocator, ArgumentList) -> Any? {

    /**
     * All 18 calls are the same request: Any::class with both further parameters null. The
     * arguments differ only if the locator returns different values for repeated identical
     * requests. Kotlin evaluates arguments left to right, so the locator sees the 18 requests in
     * parameter order.
     */
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Any? =
        function(
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null), serviceLocator.resolve(Any::class, null, null)
        )
}
