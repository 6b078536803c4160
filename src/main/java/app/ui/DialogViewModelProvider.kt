/*
 * Lazily supplies the cancel-setup dialog view model: every invoke reads the view model store from
 * the owner producer, picks creation extras, and passes them with the fragment's resolved scope
 * and the state factory to the resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingDialogViewModel

internal class DialogViewModelProvider(
    private val fragment: Fragment,
    private val savedStateRegistryOwner: ValueHolder,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val stateViewModelFactory: () -> Any?
) : Function0<G7PensCancelSetupBeforePairingDialogViewModel> {

    override fun invoke(): G7PensCancelSetupBeforePairingDialogViewModel {
        val viewModelStore = storeOwnerProducer().viewModelStore
        // Extras come from the given producer when one is set, else from the fragment's defaults.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolve(
            G7PensCancelSetupBeforePairingDialogViewModel::class,
            viewModelStore,
            null,
            extras,
            savedStateRegistryOwner,
            ScopeResolver.resolveKoin(fragment),
            stateViewModelFactory
        )
    }
}
