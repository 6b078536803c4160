/*
 * Turns a nine-parameter function into a factory that takes a locator and an argument list. It
 * fills every parameter by asking the locator for a value.
 */
package app.ui

class NineArgInvoker(
    private val function: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : (ServiceLocator, ArgumentList) -> Any? {

    override fun invoke(locator: ServiceLocator, args: ArgumentList): Any? {
        // Each argument is resolved with type Any and null for both other resolve parameters, in
        // order from arg0 to arg8.
        val arg0 = locator.resolve(Any::class, null, null)
        val arg1 = locator.resolve(Any::class, null, null)
        val arg2 = locator.resolve(Any::class, null, null)
        val arg3 = locator.resolve(Any::class, null, null)
        val arg4 = locator.resolve(Any::class, null, null)
        val arg5 = locator.resolve(Any::class, null, null)
        val arg6 = locator.resolve(Any::class, null, null)
        val arg7 = locator.resolve(Any::class, null, null)
        val arg8 = locator.resolve(Any::class, null, null)
        return function.invoke(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)
    }
}
