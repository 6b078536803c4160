/*
 * Acts as a no-argument function that resolves an AlertsSettingsScreenViewModel each time it is
 * invoked, using the view-model store of whatever owner ownerProducer returns at that moment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

/**
 * The producers are called only inside invoke, never at construction.
 */
class AlertsSettingsViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier? , private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer:(() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> AlertsSettingsScreenViewModel {
    override fun invoke(): AlertsSettingsScreenViewModel {
        // Creation extras fall back to the fragment's defaults only when extrasProducer is null,
        // and the scope is resolved from the same fragment.
        return ViewModelResolver.resolveViewModel(
            AlertsSettingsScreenViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = resolveKoin(fragment),
            parameters = parameters
        )
    }
}
