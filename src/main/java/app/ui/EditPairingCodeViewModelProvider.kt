/*
 * Supplies the edit-pairing-code dialog's view model on demand. Each invoke reads the store from
 * the owner lambda and picks creation extras. It hands these, the qualifier, the fragment's Koin
 * instance and the parameter producer to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogViewModel

class EditPairingCodeViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val storeOwner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ScopeParams)?
) : Function0<EditPairingCodeDialogViewModel> {
    override fun invoke(): EditPairingCodeDialogViewModel {
        // The owner lambda is called on each invoke rather than cached, so the store always comes
        // from the owner it returns at that moment.
        val store: ViewModelStore = storeOwner().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolve(
            EditPairingCodeDialogViewModel::class, store, null, extras,
            qualifier, KoinResolver2.resolveKoin(fragment), parameters
        )
    }
}
