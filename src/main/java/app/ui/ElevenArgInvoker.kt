/*
 * Adapts an eleven-parameter function into a two-parameter one: invoke asks the locator for eleven
 * values in turn and hands them to the function in that same order, returning whatever it returns.
 */
package app.ui

import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function2

// Resolves each of the eleven arguments from the locator and passes them to the wrapped function.
class ElevenArgInvoker(val function: Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) :
    Function2<ServiceLocator, ArgumentList, Any?> {
    /**
     * All eleven lookups finish before the wrapped function runs, so an exception from any lookup
     * stops the call before the function is reached.
     */
    override fun invoke(first: ServiceLocator, second: ArgumentList): Any? {
        val resolve1 = first.resolve(Any::class, null, null)
        val resolve2 = first.resolve(Any::class, null, null)
        val resolve3 = first.resolve(Any::class, null, null)
        val resolve4 = first.resolve(Any::class, null, null)
        val resolve5 = first.resolve(Any::class, null, null)
        val resolve6 = first.resolve(Any::class, null, null)
        val resolve7 = first.resolve(Any::class, null, null)
        val resolve8 = first.resolve(Any::class, null, null)
        val resolve9 = first.resolve(Any::class, null, null)
        val resolve10 = first.resolve(Any::class, null, null)
        val resolve11 = first.resolve(Any::class, null, null)
        // The function's result passes through unchanged, so a null result reaches the caller as
        // null.
        return function(
            resolve1,
            resolve2,
            resolve3,
            resolve4,
            resolve5,
            resolve6,
            resolve7,
            resolve8,
            resolve9,
            resolve10,
            resolve11,
        )
    }
}
