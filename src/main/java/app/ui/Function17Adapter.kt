/*
 * Adapts a seventeen-argument function into a two-argument function that takes a ServiceLocator
 * and InjectionParameters. Each call asks the locator for seventeen values, each requested as Any
 * with two null arguments, passes them in order to the wrapped function and returns its result
 * unchanged.
 */
package app.ui

import kotlin.jvm.functions.Function17

// Resolves all seventeen arguments from the scope and passes them to the wrapped function.
class Function17Adapter(
    private val function17: Function17<
        Any?, Any?, Any?, Any?, Any?, Any?, 
        Any?, Any?, Any?, Any?, Any?, Any?, 
        Any?, Any?, Any?, Any?, Any?, Any?
    >
) : Function2<ServiceLocator, InjectionParameters, Any?> {
    /**
     * The values are resolved one at a time in argument order. If any resolve call throws, the
     * wrapped function is never invoked and the exception propagates to the caller.
     */
    override fun invoke(p1: ServiceLocator, p2: InjectionParameters): Any? {
        val p3 = p1.resolve(Any::class, null, null)
        val p4 = p1.resolve(Any::class, null, null)
        val p5 = p1.resolve(Any::class, null, null)
        val p6 = p1.resolve(Any::class, null, null)
        val p7 = p1.resolve(Any::class, null, null)
        val p8 = p1.resolve(Any::class, null, null)
        val p9 = p1.resolve(Any::class, null, null)
        val p10 = p1.resolve(Any::class, null, null)
        val p11 = p1.resolve(Any::class, null, null)
        val p12 = p1.resolve(Any::class, null, null)
        val p13 = p1.resolve(Any::class, null, null)
        val p14 = p1.resolve(Any::class, null, null)
        val p15 = p1.resolve(Any::class, null, null)
        val p16 = p1.resolve(Any::class, null, null)
        val p17 = p1.resolve(Any::class, null, null)
        val p18 = p1.resolve(Any::class, null, null)
        // The seventeenth value is resolved inside the argument list. Kotlin evaluates arguments
        // left to right, so it is still requested after the other sixteen.
        return (function17).invoke(
            (p3), (p4), (p5), (p6), (p7), (p8), (p9), (p10), (p11), (p12),
            (p13), (p14), (p15), (p16), (p17), (p18),
            (p1).resolve(Any::class, null, null)
        )
    }
}
