/*
 * Builds a Fragment by resolving sixteen values from a ServiceLocator and handing them
 * positionally to a caller-supplied lambda. Because it implements a function type, callers invoke
 * it directly with a locator and an argument list.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * Every lambda parameter is typed Any, so the compiler cannot catch swapped arguments, and only
 * position ties each value to its slot.
 */
class FragmentFactory8(
    private val factory: (
        Any, Any, Any, Any, Any,
        Any, Any, Any, Any, Any,
        Any, Any, Any, Any, Any,
        Any
    ) -> Fragment
) : (ServiceLocator, ArgumentList) -> Fragment {

    // Resolves each of the sixteen constructor arguments from the locator, in order.
    override fun invoke(locator: ServiceLocator, args: ArgumentList): Fragment {

        // All sixteen lookups pass the same class and two nulls, so any difference between the
        // values comes from the locator itself.
        var a1 = locator.resolve(Any::class,null, null)
        var a2 = locator.resolve(Any::class,null, null)
        var a3 = locator.resolve(Any::class,null, null)
        var a4 = locator.resolve(Any::class,null, null)
        var a5 = locator.resolve(Any::class,null, null)
        var a6 = locator.resolve(Any::class,null, null)
        var a7 = locator.resolve(Any::class,null, null)
        var a8 = locator.resolve(Any::class,null, null)
        var a9 = locator.resolve(Any::class,null, null)
        var a10 = locator.resolve(Any::class,null, null)
        var a11 = locator.resolve(Any::class,null, null)
        var a12 = locator.resolve(Any::class,null, null)
        var a13 = locator.resolve(Any::class,null, null)
        var a14 = locator.resolve(Any::class,null, null)
        var a15 = locator.resolve(Any::class,null, null)
        var a16 = locator.resolve(Any::class,null, null)

        // The lambda runs only after all sixteen lookups succeed, so an exception from any resolve
        // call skips it entirely.
        return factory(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16)
    }
}
