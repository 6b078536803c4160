/*
 * Lazily builds an InAppAlertDialogViewModel for a fragment. When invoked, it gathers the store
 * owner's ViewModelStore, the creation extras and a resolver for the fragment, then passes them to
 * resolveViewModel together with the qualifier and the parameters producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel
import app.ui.ViewModelResolver.resolveViewModel

class AlertDialogViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersDefinition?,
) : () -> InAppAlertDialogViewModel {
    override fun invoke(): InAppAlertDialogViewModel {
        val storeOwner = ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // Extras from an explicit producer take priority; when no producer is given, the
        // fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        
        val resolver = resolveKoin(fragment)
        val clazz = InAppAlertDialogViewModel::class

        return resolveViewModel(
            clazz,
            viewModelStore,
            null,
            extras,
            qualifier,
            resolver,
            parametersProducer
        )
    }
}
