/*
 * Adapts a three-argument factory into the two-argument function form by resolving each argument
 * from the service locator.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactoryLambda2(
    private val factory: (Any, Any, Any) -> Any
) : Function2<ServiceLocator, ArgumentList, ViewModel> {
    override fun invoke(scope: ServiceLocator, parameters: ArgumentList): ViewModel {
        // Each argument comes from a separate scope.get call, and the unchecked cast throws if the
        // factory's result is not a ViewModel.
        return factory(
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null)
        ) as ViewModel
    }
}
