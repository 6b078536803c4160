/*
 * Resolves a SensorDetailsViewModel each time it is invoked. It gets the store from owner, takes
 * creation extras from the supplied function or the fragment's defaults, and derives a scope from
 * the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel

class SensorDetailsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val owner: Function0<*>,
    private val extras: Function0<*>?,
    private val parameters: Function0<*>
) : Function0<SensorDetailsViewModel> {
    override operator fun invoke(): SensorDetailsViewModel {
// Throws ClassCastException if owner returns something other than a ViewModelStoreOwner.
val store = (owner() as ViewModelStoreOwner).getViewModelStore()
// Falls back to the fragment defaults when extras is null or returns null.
return ViewModelResolver.resolveViewModel(
            SensorDetailsViewModel::class,
            store, 
            extras = extras?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras, 
            qualifier = qualifier, 
            scope = ScopeResolver.resolveScope(fragment), 
            parameters = parameters
        )
}
}
