/*
 * Supplies an EnableBluetoothViewModel each time it is invoked. It takes the view model store from
 * the owner provider, gets creation extras and a scope from the fragment, and passes them with the
 * qualifier and parameters to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel
import app.ui.ViewModelResolver.resolveViewModel

class BluetoothViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val viewModelStoreOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> EnableBluetoothViewModel {
    override fun invoke(): EnableBluetoothViewModel {
        val ownerStore = viewModelStoreOwnerProvider().viewModelStore
        // If the producer is null or returns null, the fragment's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.resolveKoin()
        return resolveViewModel<EnableBluetoothViewModel>(
            EnableBluetoothViewModel::class,
            ownerStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
