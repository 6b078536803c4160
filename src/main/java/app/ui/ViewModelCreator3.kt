/*
 * Adapts a four-argument view model constructor into a factory taking a service locator and
 * argument list.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelCreator3(
    private val creator: (Any, Any, Any, Any) -> ViewModel,
) : (ServiceLocator, ArgumentList) -> ViewModel {
    override fun invoke(scope: ServiceLocator, params: ArgumentList): ViewModel {
        // Each argument is a separate resolveInstance lookup by Any class with null for its other
        // two arguments, done in argument order.
        return creator(
            scope.resolveInstance(Any::class, null, null) as Any,
            scope.resolveInstance(Any::class, null, null) as Any,
            scope.resolveInstance(Any::class, null, null) as Any,
            scope.resolveInstance(Any::class, null, null) as Any
        )
    }
}
