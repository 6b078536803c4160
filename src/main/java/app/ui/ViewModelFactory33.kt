/*
 * Builds a view model from a three-argument factory, filling each argument with its own locator
 * lookup; params is not used.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory33(
    val factory: Function3<Any, Any, Any, ViewModel>
) : Function2<ServiceLocator, ScopeParams, ViewModel> {
    override fun invoke(locator: ServiceLocator, params: ScopeParams): ViewModel = factory(
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null)
    )
}
