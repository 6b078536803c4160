/*
 * Adapts a seventeen-argument function to a two-argument call. The first argument must be a
 * ServiceLocator and the second an ArgumentList, and invoke fills all seventeen parameters from
 * the locator before returning the wrapped function's result.
 */
package app.ui

class Function17Adapter2(
    @JvmField
    val function: Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    /**
     * A caller passing another type fails at the casts with ClassCastException before anything is
     * resolved. Each resolve call asks for Any with both further parameters null, once per
     * parameter in order.
     */
    override fun invoke(serviceLocator: Any?, argumentList: Any?): Any? {
        serviceLocator as ServiceLocator
        argumentList as ArgumentList
        // every one of the 17 arguments is resolved from the service locator
        return function(
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null)
        )
    }
}
