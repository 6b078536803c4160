/*
 * Turns a sixteen-parameter function into a callback that takes a ServiceLocator and an
 * ArgumentList. invoke sends both through perform with a fixed selector. When that selector's
 * remainder matches the single case, perform fills all sixteen parameters from the locator and
 * returns whatever the action returns; otherwise the result is null.
 */
package app.ui

import kotlin.jvm.functions.Function2

@GeneratedMarker
class CallbackAdapter(
    @JvmField val action: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : Function2<ServiceLocator, ArgumentList, Any?> {

    // Runs the body only when the selector maps to its case; otherwise yields null.
    private fun perform(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xbe4e639f.toInt() xor RandomSource.key())) {
            // This case runs only when the selector modulo (0xbe4e639f xor RandomSource.key())
            // equals 5816, so the divisor depends on the key at call time.
            5816 -> {
                // Fewer than two args, or a first arg that is not a ServiceLocator, throws here
                // before the action runs.
                val locator = args[0] as ServiceLocator
                // The parameters are checked but not used.
                args[1] as ArgumentList
                // Each argument comes from its own locator.get(Any::class, null, null) call, made
                // left to right.
                action(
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
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null),
                )
            }
            else -> null
        }

    override fun invoke(locator: ServiceLocator, args: ArgumentList): Any? {
        // The fixed 740576 reaches the action only if its remainder is 5816.
        return perform(740576, locator, args)
    }

    /**
     * Any selector that misses the 5816 case returns null without touching args.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return perform(selector, *args)
    }
}
