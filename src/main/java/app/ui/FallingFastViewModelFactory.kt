/*
 * Supplies the FallingFastAlertSettingsViewModel for a fragment. Each invoke asks the owner
 * producer for its view model store and chooses the creation extras. It then resolves the view
 * model class against the fragment's scope with the given qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsViewModel

@MarkerAnnotation
class FallingFastViewModelFactory(
    val fragment: Fragment,
    val qualifier: DependencyQualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: Function0<*>?,
) : () -> FallingFastAlertSettingsViewModel {
    override fun invoke(): FallingFastAlertSettingsViewModel {
        // The owner is produced on every call rather than captured once.
        val store = ownerProducer.invoke().viewModelStore
        val args =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = FragmentScopes.scopeOf(fragment)
        return ViewModelResolver.resolveViewModel(
            FallingFastAlertSettingsViewModel::class,
            store,
            extras = args,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
