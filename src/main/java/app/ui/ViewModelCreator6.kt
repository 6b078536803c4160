/*
 * Builds a Fragment by fetching two values of type Any from the scope, with no qualifier or
 * parameters, and passing them to factory.
 */
package app.ui

import androidx.fragment.app.Fragment

class ViewModelCreator6(private val factory: (Any, Any) -> Fragment) : (ServiceLocator, ArgumentList) -> Fragment {
    override fun invoke(scope: ServiceLocator, args: ArgumentList): Fragment {
        return factory(scope.get(Any::class, null, null),scope.get(Any::class, null, null))
    }
}
