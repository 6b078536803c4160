/*
 * Resolves an EnableBluetoothPermissionsViewModel for a fragment on demand: each call reads the
 * store from the owner supplier, picks creation extras, and passes both to ViewModelResolver with
 * the fragment's scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel

class EnableBluetoothViewModelProvider(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: ValueHolder?,
    @JvmField val storeOwner: () -> ViewModelStoreOwner,
    @JvmField val extrasProvider: (() -> CreationExtras?)?,
    @JvmField val parametersProvider: (() -> Any?)?,
) : Function0<EnableBluetoothPermissionsViewModel> {
    override fun invoke(): EnableBluetoothPermissionsViewModel {
        val viewModelStore = storeOwner().viewModelStore
        // Falls back to the fragment's default creation extras when no extras supplier is given or
        // it returns null.
        val extras = extrasProvider?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = FragmentScopes.scopeOf(fragment)
        return ViewModelResolver.resolveViewModel(EnableBluetoothPermissionsViewModel::class, viewModelStore, null, extras, qualifier, koinScope, parametersProvider)
    }
}
