/*
 * Bridges a 21-parameter function to a two-argument (ServiceLocator, ArgumentList) function:
 * invoke fetches each of the 21 arguments from the locator and returns whatever the wrapped
 * function returns.
 */
package app.ui

/**
 * The last of the 22 type arguments is the return type, so the wrapped function takes 21 values.
 */
class ObjectArgsInvoker(
    private val function: Function21<
            Any?, Any?, Any?, Any?, Any?,
            Any?, Any?, Any?, Any?, Any?,
            Any?, Any?, Any?, Any?, Any?,
            Any?, Any?, Any?, Any?, Any?,
            Any?, Any?>,
) : Function2<ServiceLocator, ArgumentList, Any?> {
    override fun invoke(
        locator: ServiceLocator,
        argList: ArgumentList,
    ): Any? {
        // Arguments are evaluated left to right, so the locator sees 21 separate get calls, each
        // with Any::class and two nulls, in parameter order.
        val result = function(
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
            locator.get( Any::class, null, null),
        )
        return result
    }
}
