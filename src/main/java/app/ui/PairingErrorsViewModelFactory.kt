/*
 * Builds the pairing-errors dialog view model through Koin each time it is invoked. Every call
 * asks the providers for a store owner and optional creation extras, and resolves a Koin scope
 * from the fragment. It then passes these, the nullable qualifier and the parameters provider to
 * ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel
import org.koin.core.parameter.ParametersHolder

class PairingErrorsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val creationExtrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> ParametersHolder
) : () -> G7PensPairingErrorsDialogViewModel {

    override fun invoke(): G7PensPairingErrorsDialogViewModel {
        val store = storeOwnerProvider().viewModelStore
        // The fragment's default creation extras are used whether the provider is absent or
        // returns null.
        val extras = creationExtrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope is looked up on every call rather than cached, so it follows the fragment's
        // current state.
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensPairingErrorsDialogViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            parameters = parametersProvider,
            scope = scope
        )
    }
}
