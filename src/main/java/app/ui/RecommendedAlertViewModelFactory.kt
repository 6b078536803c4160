/*
 * Each invocation asks Koin for a RecommendedAlertSettingsViewModel, held in the view model store
 * of the supplied owner, with the given qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * The opt-in covers the Koin internal API called below.
 */
@OptIn(KoinInternalApi::class)
class RecommendedAlertViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> RecommendedAlertSettingsViewModel {
    override fun invoke(): RecommendedAlertSettingsViewModel {
        // The owner is produced when the view model is requested, not when the factory is built.
        val store = storeOwner().viewModelStore
        // Extras from the caller's producer take priority. Without a producer, the fragment's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when the store belongs to another owner.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            vmClass = RecommendedAlertSettingsViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
