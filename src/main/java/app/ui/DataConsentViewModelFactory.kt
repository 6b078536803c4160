/*
 * Creates a DataConsentDialogViewModel when invoked by collecting the store from the store owner,
 * creation extras and a scope from KoinResolver2, then handing them all to resolveViewModel. Each
 * input is a lambda, so it is evaluated on every invoke rather than at construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.consent.DataConsentDialogViewModel
import app.ui.ViewModelResolver.resolveViewModel

private class DataConsentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: () -> Any?
) : () -> DataConsentDialogViewModel {
    override fun invoke(): DataConsentDialogViewModel {
        val store = storeOwner().viewModelStore
        // Supplied extras take precedence; without a provider the fragment's default creation
        // extras apply.
        val defaultArgs = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return resolveViewModel(
            vmClass = DataConsentDialogViewModel::class,
            viewModelStore = store,
            extras = defaultArgs,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider
        )
    }
}
