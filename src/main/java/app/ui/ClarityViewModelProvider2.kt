/*
 * Invoking this function object yields a ClarityViewModel from ViewModelResolver. It passes the
 * store of the owner from storeProvider, creation extras, the qualifier, a Koin instance resolved
 * for the fragment, and the optional parameters provider.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.clarity.ClarityViewModel

@MarkerAnnotation
internal class ClarityViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> Any?)?
) : () -> ClarityViewModel {
    /**
     * All three providers are read again on each call, so the store owner and extras are looked up
     * only when a view model is requested.
     */
    override fun invoke(): ClarityViewModel {
        val store = storeProvider().viewModelStore
        // Falls back to the fragment's default creation extras when extrasProvider is null or
        // returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val localKoin = ScopeResolver.resolveKoin(fragment)
        val vm =
            ViewModelResolver.resolveViewModel(
                ClarityViewModel::class,
                store,
                null,
                extras,
                qualifier,
                localKoin,
                parametersProvider
            )
        return vm
    }
}
