/*
 * Adapts a seventeen-argument function into a two-argument one. On each call, invoke casts its
 * first input to ServiceLocator and asks it seventeen times for a value, each request using
 * Any::class with two null extra arguments. It then passes those values to the wrapped function
 * and returns that function's result.
 */
package app.ui

import kotlin.jvm.functions.Function17
import kotlin.jvm.functions.Function2

class ArgumentBinder(val function: Function17<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>) : Function2<Any, Any, Any> {

    override fun invoke(scope: Any, raw: Any): Any {
        // Both casts throw ClassCastException if the inputs are of other types, and that happens
        // before any lookup runs.
        val scopeParams = scope as ServiceLocator
        val argumentList = raw as ArgumentList

        val arg2 = scopeParams.resolve(Any::class, null, null)
        val arg3 = scopeParams.resolve(Any::class, null, null)
        val arg4 = scopeParams.resolve(Any::class, null, null)
        val arg5 = scopeParams.resolve(Any::class, null, null)
        val arg6 = scopeParams.resolve(Any::class, null, null)
        val arg7 = scopeParams.resolve(Any::class, null, null)
        val arg8 = scopeParams.resolve(Any::class, null, null)
        val arg9 = scopeParams.resolve(Any::class, null, null)
        val arg10 = scopeParams.resolve(Any::class, null, null)
        val arg11 = scopeParams.resolve(Any::class, null, null)
        val arg12 = scopeParams.resolve(Any::class, null, null)
        val arg13 = scopeParams.resolve(Any::class, null, null)
        val arg14 = scopeParams.resolve(Any::class, null, null)
        val arg15 = scopeParams.resolve(Any::class, null, null)
        val arg16 = scopeParams.resolve(Any::class, null, null)
        val arg17 = scopeParams.resolve(Any::class, null, null)
        val arg18 = scopeParams.resolve(Any::class, null, null)

        // Values are passed in the order they were fetched, so arg2 becomes the first parameter
        // and arg18 the last.
        return function.invoke(arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18)
    }
}
