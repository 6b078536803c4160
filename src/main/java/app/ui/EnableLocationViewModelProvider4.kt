/*
 * Builds an EnableLocationViewModel for a fragment on each invoke, reading the store from the
 * supplied owner, choosing creation extras, resolving a Koin scope from the fragment and handing
 * these, the qualifier and the parameter supplier to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

@MarkerAnnotation
internal class EnableLocationViewModelProvider4(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> Any?
) : () -> EnableLocationViewModel {
    override fun invoke(): EnableLocationViewModel {
        val vmStore = storeOwnerProvider().viewModelStore
        // When extrasProvider is null or returns null, the fragment's default creation extras are
        // used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        // The parameter supplier is passed on without being called here.
        return ViewModelResolver.resolveViewModel(
            EnableLocationViewModel::class,
            vmStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
