/*
 * Turns an eleven-argument fragment constructor into the (ServiceLocator, ArgumentList) factory
 * shape: invoke asks the locator for each constructor argument and passes the results positionally
 * to the wrapped function.
 */
package app.ui

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function11

class FragmentFactoryAdapter3(val factory: Function11<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Fragment>) : (ServiceLocator, ArgumentList) -> Fragment {
    // Each constructor argument is resolved from the locator in order
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Fragment {
        // Every lookup passes Any::class with null for both remaining arguments, so each of the
        // eleven positions makes the same request to the locator.
        return factory(
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null)
        )
    }
}
