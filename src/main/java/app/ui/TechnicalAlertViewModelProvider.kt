/*
 * Supplies the TechnicalAlertSettingsViewModel for a fragment. Each call takes the view model
 * store from the owner lambda and chooses creation extras. It then resolves the fragment's Koin
 * scope and passes these, with the optional qualifier and parameters, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel

/** Resolves the TechnicalAlertSettingsViewModel for a fragment. */
@MarkerAnnotation
class TechnicalAlertViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val viewModelStoreOwner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: Function0<*>?) : Function0<TechnicalAlertSettingsViewModel> {
    override fun invoke(): TechnicalAlertSettingsViewModel {
        // The owner lambda runs on every call, not at construction, so the store comes from
        // whatever owner it returns at that time.
        val storeOwner: ViewModelStoreOwner = viewModelStoreOwner.invoke()
        val store: ViewModelStore = storeOwner.viewModelStore
        // falls back to the fragment's default extras when no producer or no extras are given
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
        }
        val koin = KoinResolver2.resolveKoin(fragment)
        // The qualifier and parameters are passed on unchanged, and both may be null.
        return ViewModelResolver.resolveViewModel(
            TechnicalAlertSettingsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parameters,
        )
    }
}
