/*
 * Adapts a seventeen-argument ViewModel factory to a two-argument function taking a ServiceLocator
 * and InjectionParameters. invoke sends both to dispatchBody with a fixed code. When the remainder
 * matches, every factory argument is resolved from the locator and the built ViewModel is
 * returned; otherwise the result is null. dispatch runs the same body with a code the caller
 * chooses.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function17

@GeneratedMarker
class ViewModelFactoryLambda9(
    val factory: Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>,
) : kotlin.jvm.functions.Function2<ServiceLocator, InjectionParameters, Any?> {
    // The body to run is picked by the caller's code taken modulo a runtime key.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "REDUNDANT_CAST")
    private fun dispatchBody(i: Int, vararg os: Any?): Any? {
        // The remainder depends on RandomSource.nextInt3() at call time, not on i alone.
        val key = i % (0xBE4E639F.toInt() xor RandomSource.nextInt3())
        if (key == 5816) {
            return run {
                val serviceLocator = os[0] as ServiceLocator
                // This cast throws ClassCastException if os[1] has another type; the value itself
                // is never read.
                @Suppress("UNUSED_VARIABLE") val parameters = os[1] as InjectionParameters
                // The seventeen lookups run in argument order, each asking for Any::class with
                // null for both other arguments, so every resolve call is a separate lookup.
                factory(
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null),
                    serviceLocator.resolve(Any::class, null, null)
                )
            }
        }
        // Any remainder other than 5816 skips every lookup and the factory call, and yields null.
        return null as Any?
    }
    override operator fun invoke(p1: ServiceLocator, p2: InjectionParameters): Any? =
        dispatchBody(213998, p1, p2)
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchBody(i, *os)
}
