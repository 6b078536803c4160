/*
 * Supplies the fragment's SupportHelpViewModel: each invoke gathers the view model store, creation
 * extras and scope, then hands them with the qualifier and parameters provider to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpViewModel

internal class SupportHelpViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: () -> Any?,
) : () -> SupportHelpViewModel {

    override operator fun invoke(): SupportHelpViewModel {
        val viewModelStore = storeOwnerProvider.invoke().viewModelStore
        val factory = null
        // Caller-supplied extras take precedence; when extrasProvider is null, the fragment's
        // default creation extras are used.
        val defaultArgs = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveScope(fragment)
        val resolvedState = ViewModelResolver.resolveViewModel(
            SupportHelpViewModel::class, viewModelStore, factory, defaultArgs, qualifier, scope, parametersProvider
        )
        return resolvedState
    }
}
