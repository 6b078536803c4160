/*
 * Adapts an untyped twelve-parameter function to the (ServiceLocator, ArgumentList) -> Any? shape
 * by fetching each parameter from the locator. Every lookup is the same request, Any::class with
 * two null arguments.
 */
package app.ui

/**
 * The wrapped function receives values typed only as Any?, so it must cast each parameter itself.
 */
class ScreenInvoker(
    val function: (
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?
    ) -> Any?
) : (ServiceLocator, ArgumentList) -> Any? {
    // Resolves all twelve arguments from the locator, in order, and passes them to the function.
    override fun invoke(
        locator: ServiceLocator,
        args: ArgumentList
    ): Any? {
        // Kotlin evaluates the twelve lookups left to right before the call. If any lookup throws,
        // function never runs. Its result, null included, is returned as is.
        return function(
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null)
        )
    }
}
