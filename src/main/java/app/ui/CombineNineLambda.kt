/*
 * Adapts a nine-argument combiner into a two-argument function of a ServiceLocator and an
 * ArgumentList. Each combiner argument comes from its own locator lookup, and the argument list is
 * never read.
 */
package app.ui

/**
 * Resolves nine dependencies from the [ServiceLocator] and passes them to [combiner].
 */
class CombineNineLambda(
    @JvmField val combiner: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<ServiceLocator, ArgumentList, Any?> {
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Any? {
        // The nine lookups run left to right before combiner runs. All of them pass Any::class and
        // two nulls, so what each slot receives depends only on what the locator returns for that
        // call.
        return combiner(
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
