/*
 * Resolves a GraphHeightSettingsViewModel through Koin each time it is invoked. It takes the store
 * from the owner, picks the creation extras, and resolves the view model inside the fragment's
 * Koin scope with the optional qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.glucosetab.GraphHeightSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GraphHeightViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDefinition: ParametersDefinition?,
) : () -> GraphHeightSettingsViewModel {

    override fun invoke(): GraphHeightSettingsViewModel {
        // The owner is requested only at invoke time, not at construction.
        val viewModelStore = ownerProvider().viewModelStore
        // A null extrasProducer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            GraphHeightSettingsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersDefinition,
        )
    }
}
