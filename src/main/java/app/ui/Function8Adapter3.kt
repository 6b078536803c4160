/*
 * Adapts an eight-argument function to a locator-and-arguments call, filling every argument from
 * the locator and returning the wrapped function's result.
 */
package app.ui

internal class Function8Adapter3(
        private val `$tmp0`: Function8<Any, Any, Any, Any, Any, Any, Any, Any, Any?>
) : Function2<ServiceLocator, ArgumentList, Any?> {
    // Resolves each of the eight arguments from the locator in order.
    override fun invoke(locator: ServiceLocator, arguments: ArgumentList): Any? {
        // The ArgumentList is never read; each lookup passes a null qualifier and null parameters,
        // requesting the same Any type eight times.
        return `$tmp0`(
                locator.resolveWith(Any::class, null, null),
                locator.resolveWith(Any::class, null, null),
                locator.resolveWith(Any::class, null, null),
                locator.resolveWith(Any::class, null, null),
                locator.resolveWith(Any::class, null, null),
                locator.resolveWith(Any::class, null, null),
                locator.resolveWith(Any::class, null, null),
                locator.resolveWith(Any::class, null, null)
        )
    }
}
