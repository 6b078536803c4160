/*
 * Builds a Fragment by pulling seven values from the ServiceLocator, each requested as Any with no
 * qualifier or parameters, and passing them in that order to the wrapped factory; the ArgumentList
 * is not used.
 */
package app.ui

import androidx.fragment.app.Fragment

@Keep
class FragmentFactory6(val factory: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Fragment) : (ServiceLocator, ArgumentList) -> Fragment {
    override fun invoke(
        serviceLocator: ServiceLocator,
        argumentList: ArgumentList
    ): Fragment {
        return factory(
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
        )
    }
}
