/*
 * Supplies a LocationDisabledViewModel for a fragment by gathering a view model store, creation
 * extras and a Koin instance, then passing them to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.LocationDisabledViewModel

class LocationDisabledViewModelProvider(
    private val fragment: Fragment,
    private val valueHolder: ValueHolder,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val scopeProvider: () -> ScopeParams?
) : () -> LocationDisabledViewModel {
    override fun invoke(): LocationDisabledViewModel {
        // The store owner is looked up on every call, so the view model comes from that owner's
        // current store.
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Without an extras provider, the fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val serviceLocator = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            LocationDisabledViewModel::class,
            viewModelStore,
            null,
            extras,
            valueHolder,
            serviceLocator,
            scopeProvider
        )
    }
}
