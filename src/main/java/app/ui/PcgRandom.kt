/*
 * Adapts a twenty-argument function into a two-argument one that takes a locator and an argument
 * list, resolves twenty values and returns whatever the wrapped function produces.
 */
package app.ui

class PcgRandom(
    private val state: Function20<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : Function2<Any, Any, Any> {
    // Resolves twenty dependencies from the locator and hands them to the wrapped factory
    override fun invoke(p1: Any, p2: Any): Any {
        // These casts are preconditions: a non-ServiceLocator first argument or non-ArgumentList
        // second throws ClassCastException before resolving.
        val locator = p1 as ServiceLocator
        p2 as ArgumentList
        val fn = state
        // Each resolve call requests Any with both other parameters null; they run in argument
        // order, so the first resolution fills the first parameter.
        return fn.invoke(
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null)
        )
    }
}
