/*
 * Resolves an AddNewProfileViewModel for a fragment each time it is invoked. It takes the store
 * from the supplied owner, picks creation extras and gets a scope from KoinResolver2, then hands
 * the lookup or creation to ViewModelResolver. The result is cast back to the concrete type.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel

class AddNewProfileViewModelProvider2(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: (() -> ArgumentList)?
) : () -> AddNewProfileViewModel {

    override operator fun invoke(): AddNewProfileViewModel {
        val store = storeOwnerProvider().viewModelStore
        // When no extras provider is given, the fragment's default creation extras are used
        // instead.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            AddNewProfileViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parametersProvider
        ) as AddNewProfileViewModel
    }
}
