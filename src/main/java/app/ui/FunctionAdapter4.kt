/*
 * Adapts an eighteen-parameter function to a function taking a ServiceLocator and an ArgumentList,
 * so it can be passed wherever that two-argument shape is expected. The wrapped function's result
 * is returned unchanged.
 */
package app.ui

/** Resolves eighteen dependencies from the locator and hands them to [function]. */
class FunctionAdapter4(
    private val function: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : (ServiceLocator, ArgumentList) -> Any? {
    /**
     * Kotlin evaluates arguments left to right, so the locator is queried eighteen times in
     * parameter order, each time for Any::class with both other arguments null. The nth call's
     * result fills the nth parameter.
     */
    override fun invoke(first: ServiceLocator, second: ArgumentList) = function(
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
        first.get(Any::class, null, null),
    )
}
