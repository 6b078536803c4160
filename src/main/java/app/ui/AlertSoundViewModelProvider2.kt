/*
 * Acts as a producer for an AlertSoundVibrateConfirmationViewModel. When invoked, it takes the
 * view model store from the owner producer and picks the creation extras. It then resolves the
 * Koin scope for the fragment and passes all of these, with the qualifier and parameters, to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationViewModel

class AlertSoundViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?) : Function0<AlertSoundVibrateConfirmationViewModel> {


    override fun invoke(): AlertSoundVibrateConfirmationViewModel {
        val owner = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no extras producer is given or the
        // producer returns null.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val scope = KoinResolver2.resolveKoin(fragment)

        return ViewModelResolver.resolveViewModel(
            vmClass = AlertSoundVibrateConfirmationViewModel::class,
            viewModelStore =  owner,
            extras = creationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = scope,
        )
    }
}
