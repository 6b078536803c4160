/*
 * Builds a Fragment from a service locator by requesting three values of type Any and passing
 * them, in that order, to the wrapped factory; the argument list is never read.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentFactory21(private val factory: (Any, Any, Any) -> Fragment) :
    (ServiceLocator, ArgumentList) -> Fragment
{
    override fun invoke(locator: ServiceLocator, arguments: ArgumentList): Fragment
    {
        return factory(
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null))
    }
}
