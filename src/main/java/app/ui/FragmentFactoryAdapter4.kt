/*
 * Turns an eight-parameter fragment factory into a function of a ServiceLocator and an
 * ArgumentList, filling parameters T1 to T8 in order from the locator.
 */
package app.ui

import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
class FragmentFactoryAdapter<T1, T2, T3, T4, T5, T6, T7, T8>(private val factory: (T1, T2, T3, T4, T5, T6, T7, T8) -> Fragment) :
    (ServiceLocator, ArgumentList) -> Fragment {
    override fun invoke(provider: ServiceLocator, args: ArgumentList): Fragment {
        // Because T1 to T8 are erased at runtime, these casts are not checked here, so a wrongly
        // typed value fails only where the factory uses it.
        return factory(provider.resolve(Any::class, null, null) as T1, provider.resolve(Any::class, null, null) as T2, provider.resolve(Any::class, null, null) as T3, provider.resolve(Any::class, null, null) as T4, provider.resolve(Any::class, null, null) as T5, provider.resolve(Any::class, null, null) as T6, provider.resolve(Any::class, null, null) as T7, provider.resolve(Any::class, null, null) as T8)
    }
}
