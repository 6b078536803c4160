/*
 * Supplies the sensor expiration dialog's view model on demand: each invoke reads the store from
 * the owner lambda, picks creation extras, and hands them with the qualifier, a scope from the
 * fragment and the parameters producer to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel

class AlertSensorExpirationViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InAppAlertSensorExpirationDialogViewModel {
    override fun invoke(): InAppAlertSensorExpirationDialogViewModel {
        val viewModelStore: ViewModelStore = owner().viewModelStore
        // The producer is optional and may itself return null; in either case the fragment's
        // default creation extras are used instead.
        var extras2: CreationExtras? = extrasProducer?.invoke()
        if (extras2 == null) {
            extras2 = fragment.defaultViewModelCreationExtras
        }
        return ViewModelResolver.resolve(
            InAppAlertSensorExpirationDialogViewModel::class,
            viewModelStore,
            extras = extras2,
            qualifier = qualifier,
            scope = ScopeResolver.resolveKoin(fragment),
            parameters = parameters
        )
    }
}
