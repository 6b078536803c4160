/*
 * Resolves a PairingPhotoPermissionsViewModel through Koin each time it is invoked. Each call
 * reads the view-model store from storeOwner, picks the creation extras and finds the fragment's
 * Koin scope. It then passes these, with the qualifier and parameters, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsViewModel

class PairingViewModelProvider(
    
    private val fragment: Fragment,
    
    private val qualifier: ValueHolder?,
    
    private val storeOwner: () -> ViewModelStoreOwner,
    
    private val extrasProducer: (() -> CreationExtras)?,
    
    private val parameters: (() -> Any?)?,
    
    ) : () -> PairingPhotoPermissionsViewModel {
    public override operator fun invoke(): PairingPhotoPermissionsViewModel {
        val viewModelStore = this@PairingViewModelProvider.storeOwner().viewModelStore
        // Extras from the caller take priority; with no producer, the fragment's default creation
        // extras are used.
        val extras = this@PairingViewModelProvider.extrasProducer?.invoke() ?: this@PairingViewModelProvider.fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(this@PairingViewModelProvider.fragment)
        return ViewModelResolver.resolveViewModel(PairingPhotoPermissionsViewModel::class, viewModelStore, extras = extras, qualifier = this@PairingViewModelProvider.qualifier, scope = scope, parameters = this@PairingViewModelProvider.parameters)
    }

}
