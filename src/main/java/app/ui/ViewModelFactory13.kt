/*
 * Wraps a fifteen-parameter ViewModel-building function as a (ServiceLocator, ArgumentList)
 * factory, filling every parameter from the locator.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory13(private val factory: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> ViewModel) : (ServiceLocator, ArgumentList) -> ViewModel {
    override operator fun invoke(locator: ServiceLocator, args: ArgumentList): ViewModel {
        // The fifteen locator.get(Any::class, null, null) calls run left to right, one per
        // parameter; args is never read here.
        return factory(locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null), locator.get(Any::class, null, null))
    }
}
