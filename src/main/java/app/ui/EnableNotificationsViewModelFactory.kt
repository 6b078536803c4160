/*
 * Lazily produces the EnableNotificationsViewModel for a fragment through Koin-backed view model
 * lookup.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel

class EnableNotificationsViewModelFactory(
    val fragment: Fragment,
    val qualifier: ValueHolder,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: () -> ArgumentList
) : () -> EnableNotificationsViewModel {

    override fun invoke(): EnableNotificationsViewModel {
        // The owner provider is called on each invoke, so the store comes from whichever owner it
        // returns at that moment.
        val viewModelStore = ownerProvider().viewModelStore
        // Supplied extras take precedence, and the fragment's default creation extras are used
        // only when no provider was given.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scopeParams = KoinResolver2.resolveKoin(fragment)
        // The key argument is passed as null, so the store keys the instance by class and
        // qualifier.
        return ViewModelResolver.getViewModel(
            EnableNotificationsViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scopeParams,
            parametersProvider
        )
    }
}
