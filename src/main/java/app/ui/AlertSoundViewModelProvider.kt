/*
 * Supplies the AlertSoundVibrateSettingsViewModel for a fragment through Koin. invoke reads the
 * view-model store from owner, chooses creation extras and passes them with qualifier and
 * parameters to ViewModelResolver. As a Function0 it can back a lazy delegate, but each direct
 * call repeats these steps.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel

class AlertSoundViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any)?
) : Function0<AlertSoundVibrateSettingsViewModel> {
    override fun invoke(): AlertSoundVibrateSettingsViewModel {
        var provider: AlertSoundViewModelProvider = this
        val store = provider.owner().viewModelStore
        
        val extrasFactory = provider.extrasProducer
        var extras = (if (extrasFactory != null) {
            extrasFactory.invoke()
        } else {
            null
        })
        // Uses the fragment's default extras when there is no producer or the producer returns
        // null.
        if (extras == null) {
            extras = (provider.fragment
                .defaultViewModelCreationExtras)
        }
        // The Koin container is taken from the fragment itself.
        val koin = KoinResolver2.resolveKoin(fragment)
        var instance = ViewModelResolver.resolve(
            AlertSoundVibrateSettingsViewModel::class, // kClass
            store,            // viewModelStore
            null,        // key
            extras,        // extras
            provider.qualifier, // qualifier
            koin,    // koin
            provider.parameters  // parameters
        )
        return instance
    }
}
