/*
 * Implements a zero-argument function that builds or fetches a CamsConsentRevokedDialogViewModel
 * by passing its class, a view-model store, creation extras, the qualifier, a scope and the
 * parameter producer to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogViewModel

class CamsConsentRevokedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val createBy: () -> Any,
    private val extrasProducer: (() -> Any)?,
    private val paramsProducer: (() -> Any)?,
) : () -> CamsConsentRevokedDialogViewModel {
    override fun invoke(): CamsConsentRevokedDialogViewModel {
        // createBy must return a ViewModelStoreOwner, or the cast throws ClassCastException.
        val store = (createBy() as ViewModelStoreOwner).viewModelStore
        // Extras come from extrasProducer when it is set and returns non-null; otherwise the
        // fragment's default creation extras apply.
        return ViewModelResolver.resolveViewModel(
            vmClass = CamsConsentRevokedDialogViewModel::class,
            viewModelStore = store,
            extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = ScopeResolver.resolveKoin(fragment),
            parameters = paramsProducer,
        )
    }
}
