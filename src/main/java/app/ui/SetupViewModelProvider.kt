/*
 * Acts as a factory function that resolves G7PensSetupIncompleteViewModel through getViewModel
 * each time it is invoked, using the fragment's current scope and the given qualifier and
 * parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteViewModel

class SetupViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParameterDefinition?
): () -> G7PensSetupIncompleteViewModel {

    override fun invoke(): G7PensSetupIncompleteViewModel {
        // The owner lambda runs on each invoke, so the store comes from whatever owner it returns
        // at that moment.
        val viewModelStore = storeOwner().viewModelStore
        // Without a producer, or when the producer returns null, the fragment's default creation
        // extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.currentScope
        return getViewModel(
            clazz = G7PensSetupIncompleteViewModel::class,
            owner = viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
