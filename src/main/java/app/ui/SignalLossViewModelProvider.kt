/*
 * Supplies a SignalLossSettingsViewModel. Each invoke reads the owner's ViewModelStore and picks
 * creation extras. It passes these, with the qualifier, a scope resolved from the fragment and
 * optional parameters, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel

class SignalLossViewModelProvider internal constructor(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: (() -> ScopeParams)?,
) : Function0<SignalLossSettingsViewModel> {

    override fun invoke(): SignalLossSettingsViewModel {
        // ownerProvider runs on every invoke, so the owner is looked up at call time.
        val store = ownerProvider.invoke().viewModelStore
        // Without an extras provider, the fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolve(
            SignalLossSettingsViewModel::class,
            store,
            null,
            extras,
            qualifier,
            KoinResolver2.resolveKoin(fragment),
            parametersProvider
        )
    }
}
