/*
 * Builds a Fragment by passing seventeen values fetched from a ServiceLocator to a
 * seventeen-parameter block. Every lookup asks for Any::class with two null arguments. The block
 * therefore receives whatever the locator returns for that same request, taken in call order.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function17

/**
 * Holds the block that constructs the Fragment once all of its arguments are available.
 */
@GeneratedMarker
class FragmentFactory19(
    val block: Function17<
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Fragment
    >
) : Function2<ServiceLocator, ArgumentList, Fragment> {
    /**
     * The result comes only from the locator lookups; argumentList is not read anywhere in this
     * body.
     */
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Fragment {
        // Each of the 17 constructor arguments is resolved from the locator in order.
        return block.invoke(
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
            serviceLocator.get(Any::class, null, null)
        )
    }
}
