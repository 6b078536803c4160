/*
 * Adapts a nineteen-argument Fragment factory to a two-argument function: invoke passes a fixed id
 * to dispatch, which derives a selector from a RandomSource value and, for one selector value,
 * fills the factory from the ServiceLocator, else returns null.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function19

class FragmentFactoryAdapter6(
    val factory: Function19<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Fragment>,
) : (Any?, Any?) -> Any? {
    override fun invoke(locator: Any?, parameters: Any?) = dispatch(91538, locator, parameters)

    fun dispatch(invId: Int, vararg args: Any?): Any? {
        val key = RandomSource.nextInt3()
        // The divisor depends on the value just drawn, so the selector can differ between calls; a
        // zero divisor makes rem throw ArithmeticException.
        val divisor = key xor 0xbe4e639f.toInt()
        // Kotlin rem takes the sign of invId, so with the positive id from invoke the selector is
        // never negative.
        val selector = invId.rem(divisor)
        return if (selector == 5816) {
            val locator = args[0] as ServiceLocator
            // The second argument is only type-checked.
            args[1] as FactoryParameters
            // Each constructor argument is resolved from the locator, in order.
            val player = locator.resolve(Any::class, null, null)
            val downloads = locator.resolve(Any::class, null, null)
            val searchRanker = locator.resolve(Any::class, null, null)
            val svc = locator.resolve(Any::class, null, null)
            val cfg = locator.resolve(Any::class, null, null)
            // Every resolve call asks for Any::class with null arguments, so the factory tells the
            // values apart only by position.
            factory(player, downloads, searchRanker, svc, cfg, locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null),
                locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null),
                locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null)
                ) as Fragment
        } else null
    }

}
