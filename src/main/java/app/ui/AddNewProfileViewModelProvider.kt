/*
 * Lazily resolves an AddNewProfileViewModel for the fragment through ViewModelResolver. It
 * combines the store from storeOwnerProvider, the creation extras, the fragment's Koin scope and
 * lazy parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel

class AddNewProfileViewModelProvider(
    val fragment: Fragment,
    val logQualifier: ValueHolder?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: () -> Any?
) : Function0<AddNewProfileViewModel?> {
    override fun invoke(): AddNewProfileViewModel {
        return ViewModelResolver.resolve(
            AddNewProfileViewModel::class,
            this.storeOwnerProvider.invoke().viewModelStore,
            null,
            this.extrasProvider?.invoke() ?: this.fragment.defaultViewModelCreationExtras,
            this.logQualifier,
            ScopeResolver.resolveKoin(this.fragment),
            this.parametersProvider
        )
    }
}
