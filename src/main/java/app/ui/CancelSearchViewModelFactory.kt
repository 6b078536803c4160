/*
 * Creates the cancel-search dialog's view model on each invoke: it reads the store owner, chooses
 * the creation extras, gets the fragment's scope and passes these, with the qualifier and
 * parameters, to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogViewModel
import app.ui.ViewModelResolver.resolveViewModel

class CancelSearchViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> TransmitterCancelSearchDialogViewModel {

    override fun invoke(): TransmitterCancelSearchDialogViewModel {
        // The owner lambda runs on every invoke, not when the factory is built.
        val viewModelStoreOwner = storeOwner()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when storeOwner returns a different
        // owner.
        val scope = getKoinScope(fragment)

        // The key argument is left at its default
        return resolveViewModel(
            vmClass = TransmitterCancelSearchDialogViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
