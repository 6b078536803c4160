/*
 * Builds a StatusHomeViewModel on each call. It takes the ViewModelStore from the store provider,
 * picks creation extras and resolves a scope from the fragment, then passes these to
 * ViewModelResolver with the factory as qualifier and the scope provider as parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel

class StatusHomeViewModelProvider(
    private val fragment: Fragment,
    private val factory: ValueHolder,
    private val storeProvider: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras?>?,
    private val scopeProvider: Function0<ServiceLocator>,
) : Function0<StatusHomeViewModel> {
    override fun invoke(): StatusHomeViewModel {
        val store = storeProvider().viewModelStore
        // If extrasProvider is null, or returns null, the fragment's default creation extras are
        // used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolve(fragment)
        return ViewModelResolver.resolve(
            vmClass = StatusHomeViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = factory,
            scope = scope,
            parameters = scopeProvider,
        )
    }
}
