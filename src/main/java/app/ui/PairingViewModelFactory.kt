/*
 * Lazily builds the pairing photo-permissions-restricted view model when invoked, resolving it
 * from an owner's view model store within the Koin scope tied to the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedViewModel

class PairingViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?,
) : Function0<Any?> {
    /**
     * Each call runs ownerProducer again; extras from extrasProducer take priority over the
     * fragment's default creation extras, and qualifier and parameters pass through unchanged.
     */
    override operator fun invoke(): PairingPhotoPermissionsRestrictedViewModel = ViewModelResolver.resolveViewModel(PairingPhotoPermissionsRestrictedViewModel::class, (this.ownerProducer)().viewModelStore, extras = (this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras), qualifier = this.qualifier, scope = ScopeResolver.resolveKoin(this.fragment), parameters = this.parameters)
}
