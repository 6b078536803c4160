/*
 * Creates the settings screen view model on behalf of a fragment. Each call gets the store from
 * the owner producer, the extras from the extras producer or the fragment's defaults, and a scope
 * from KoinResolver2. It then asks ViewModelResolver for the view model, passing the optional
 * qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel

class SettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SettingsScreenViewModel {
    override fun invoke(): SettingsScreenViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // If no extras producer is given, the fragment's default creation extras are used in its
        // place.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)

        return ViewModelResolver.resolveViewModel(
            vmClass = SettingsScreenViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
