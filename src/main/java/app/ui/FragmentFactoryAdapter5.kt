/*
 * Adapts a factory taking seven nullable values into a function from a ServiceLocator and
 * ArgumentList to a Fragment, so the factory can be called through that two-argument shape.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentFactoryAdapter5<P1 : Any, P2 : Any, P3 : Any, P4 : Any, P5 : Any, P6 : Any, P7 : Any,
    out R : Fragment
>(
    val factory: (P1?, P2?, P3?, P4?, P5?, P6?, P7?) -> R
) : (ServiceLocator, ArgumentList) -> Fragment {

    override fun invoke(serviceLocator: ServiceLocator, arguments: ArgumentList): Fragment {
        // Each of the seven parameters is filled by its own identical lookup, evaluated in
        // parameter order.
        return factory(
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
