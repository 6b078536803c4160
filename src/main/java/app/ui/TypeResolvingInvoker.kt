/*
 * Adapts a seven-argument lambda into a locator-driven factory by fetching each argument from the
 * ServiceLocator before calling it.
 */
package app.ui

class TypeResolvingInvoker(
    private val lambda: (Any, Any, Any, Any, Any, Any, Any) -> Any
) : Function2<ServiceLocator, ArgumentList, Any> {

    override fun invoke(locator: ServiceLocator, arguments: ArgumentList): Any {
        // Each of the seven arguments is fetched as Any with no qualifier or parameters, in
        // argument order.
        return lambda.invoke(
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
        )
    }

}
