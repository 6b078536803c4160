/*
 * Adapts a twenty-argument ViewModel factory into a function of a service locator and injection
 * parameters. Invoking it resolves twenty values, each requested as Any with two null arguments,
 * and hands them positionally to the factory, returning its ViewModel.
 */
package app.ui

import androidx.lifecycle.ViewModel

@GeneratedMarker
class ViewModelCreator8(
    @JvmField val factory: (Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any) -> ViewModel
) : (ServiceLocator, InjectionParameters) -> ViewModel {
    // Every factory argument is resolved from the locator, in declaration order.
    override fun invoke(
        locator: ServiceLocator,
        scope: InjectionParameters
    ): ViewModel = factory(
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null)
    )
}
