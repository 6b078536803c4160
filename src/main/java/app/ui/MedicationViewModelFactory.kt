/*
 * Works as a view-model factory: called with a service locator and an argument list, it resolves
 * ten dependencies and passes them in order to creator. Every lookup asks for Any::class with both
 * extra parameters null, so creator must cast each value to the type it needs.
 */
package app.ui

import androidx.lifecycle.ViewModel

class MedicationViewModelFactory(
    val creator: (Any, Any, Any, Any, Any, Any, Any, Any, Any, Any) -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {
    /**
     * args is never read; only the locator supplies the ten positional values.
     */
    override fun invoke(
        serviceLocator: ServiceLocator,
        args: ArgumentList
    ): ViewModel =
        creator(
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null)
        )
}
