/*
 * Adapts a fourteen-parameter function to the (ServiceLocator, ArgumentList) -> Any? function
 * type, so it can be used wherever that two-parameter form is expected. On invoke, it fills all
 * fourteen parameters through locator lookups and then calls the wrapped function once.
 */
package app.ui

class ComposableAdapter(
    private val function: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : (ServiceLocator, ArgumentList) -> Any? {
    // Every argument of the wrapped function is resolved from the locator, in order.
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Any? {
        // All fourteen lookups are identical calls with Any::class and two nulls, so each slot
        // gets whatever the locator returns for that request at that moment.
        val arg1 = serviceLocator.resolve(Any::class, null, null)
        val arg2 = serviceLocator.resolve(Any::class, null, null)
        val arg3 = serviceLocator.resolve(Any::class, null, null)
        val arg4 = serviceLocator.resolve(Any::class, null, null)
        val arg5 = serviceLocator.resolve(Any::class, null, null)
        val arg6 = serviceLocator.resolve(Any::class, null, null)
        val arg7 = serviceLocator.resolve(Any::class, null, null)
        val arg8 = serviceLocator.resolve(Any::class, null, null)
        val arg9 = serviceLocator.resolve(Any::class, null, null)
        val arg10 = serviceLocator.resolve(Any::class, null, null)
        val arg11 = serviceLocator.resolve(Any::class, null, null)
        val arg12 = serviceLocator.resolve(Any::class, null, null)
        val arg13 = serviceLocator.resolve(Any::class, null, null)
        val arg14 = serviceLocator.resolve(Any::class, null, null)
        // The wrapped function's result is returned unchanged and may be null.
        return function(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14)
    }
}
