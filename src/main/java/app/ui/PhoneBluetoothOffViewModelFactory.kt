/*
 * Builds the bluetooth-off help view model on demand. On each call it reads the view model store
 * from the owner provider, picks the creation extras and resolves a scope for the fragment. It
 * then passes these, with the optional qualifier and parameters, to a shared resolver and casts
 * the result to the expected type.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.PhoneBluetoothOffHelpViewModel

class PhoneBluetoothOffViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?,
) : () -> PhoneBluetoothOffHelpViewModel {
    override fun invoke(): PhoneBluetoothOffHelpViewModel {
        val viewModelStore = ownerProvider().viewModelStore
        // Extras from the caller take priority; if the provider is absent or returns null, the
        // fragment's default creation extras are used.
        val extras: CreationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val resolveKoin = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            PhoneBluetoothOffHelpViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = resolveKoin,
            parameters = parameters
        ) as PhoneBluetoothOffHelpViewModel
    }
}
