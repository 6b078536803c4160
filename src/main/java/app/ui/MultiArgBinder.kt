/*
 * Adapts a sixteen-parameter function into a two-parameter one taking a ServiceLocator and an
 * ArgumentList. invoke passes the fixed id 679346 to invokeCase, which branches on that id modulo
 * a runtime value. Only the 5816 branch runs: it checks the argument types, asks the locator for
 * sixteen values, each as Any with two null arguments, and passes them in order to the wrapped
 * function. Any other remainder returns null without touching the locator.
 */
package app.ui

import kotlin.jvm.functions.Function16
import kotlin.jvm.functions.Function2

@GeneratedMarker
class MultiArgBinder(
    @JvmField
    val function: Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<ServiceLocator, ArgumentList, Any?> {

    // Runs the body only when the call id resolves to its case; any other id yields null.
    private fun invokeCase(id: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on every call, so which branch runs depends on what
        // RandomSource.nextInt3 returns at that moment.
        when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val serviceLocator = args[0] as ServiceLocator
                // The second argument only has to be a non-null ArgumentList.
                args[1] as ArgumentList
                // Kotlin evaluates the sixteen lookups left to right, so the first value fetched
                // becomes the function's first parameter.
                return function.invoke(
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                    serviceLocator.get(Any::class, null, null),
                )
            }
            else -> return null
        }
    }

    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Any? = invokeCase(679346, p1, p2)

    /**
     * Callers choose the id here; ids that don't resolve to 5816 return null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = invokeCase(id, *args)
}
