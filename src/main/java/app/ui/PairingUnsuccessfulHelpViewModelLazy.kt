/*
 * Produces the PairingUnsuccessfulHelpViewModel on each invoke by taking the owner's store,
 * choosing creation extras and resolving the fragment's scope, then handing all of these with the
 * optional qualifier to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpViewModel

// Class: PairingUnsuccessfulHelpViewModelLazy
// Base: Function0<PairingUnsuccessfulHelpViewModel>
// Role: Resolves the pairing-unsuccessful help ViewModel from the owner's ViewModelStore and the fragment's scope.
class PairingUnsuccessfulHelpViewModelLazy(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?,
) : Function0<PairingUnsuccessfulHelpViewModel> {
    override fun invoke(): PairingUnsuccessfulHelpViewModel {
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // If extrasProducer is null, fragment.defaultViewModelCreationExtras supplies the extras
        // instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val scope = fragment.resolveScope()
        // parametersProducer is forwarded as a function and is not called here, so parameters are
        // built only if the resolver invokes it.
        return ViewModelResolver.getViewModel(
            PairingUnsuccessfulHelpViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer,
        )
    }
}
