/*
 * Acts as a lazy factory function: each invoke pulls the store owner, creation extras and
 * parameters from their providers, then asks ViewModelResolver for a BtoConnectionsHomeViewModel
 * held in that owner's ViewModelStore, resolved through the fragment's Koin.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

// Resolves BtoConnectionsHomeViewModel in the fragment's scope
class BtoConnectionsViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: () -> Any?
) : () -> BtoConnectionsHomeViewModel {
    override fun invoke(): BtoConnectionsHomeViewModel {
        val storeOwner = storeOwnerProvider()
        val store = storeOwner.viewModelStore
        // Caller-supplied extras take precedence; only when no extras provider was given does the
        // fragment's default creation extras apply.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.resolveKoin()
        // parametersProvider is passed uncalled, so parameters are not computed at this point.
        return ViewModelResolver.getViewModel(
            BtoConnectionsHomeViewModel::class,
            store,
            null,
            creationExtras,
            qualifier,
            koinScope,
            parametersProvider
        )
    }
}
