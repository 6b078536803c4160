/*
 * Builds the pairing selection screen view model on demand. Each invoke gets the store from the
 * owner provider and picks the creation extras. It then resolves the fragment's scope and passes
 * all of these to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

class PairingSelectionViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: (() -> ParametersHolder)?
) : Function0<PairingSelectionScreenViewModel> {
    override fun invoke(): PairingSelectionScreenViewModel {
        // The store owner is asked again on each invoke, so the store in effect at call time is
        // used.
        val store: ViewModelStore = storeOwnerProvider().viewModelStore

        // Use extras if provided otherwise default extras for a fragment
        val extras: CreationExtras = (extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras)

        // The scope comes from the fragment itself rather than from the store owner, so the two
        // may differ.
        val scope: Scope = ScopeResolver.resolveScope(fragment)

        // The key is left at its default value
        return ViewModelResolver.getViewModel(
            vmClass = PairingSelectionScreenViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider
        )
    }
}
