/*
 * Builds the edit-date-range view model through Koin each time it is invoked. It takes the store
 * owner from storeProducer, the creation extras from extrasProducer, and the Koin scope from the
 * fragment. It then resolves the view model with the given qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

internal class SyncDosesViewModelFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
) : () -> G7PensSyncDosesEditDateRangeViewModel {
    override fun invoke(): G7PensSyncDosesEditDateRangeViewModel {
        val storeOwner = storeProducer()
        val viewModelStore = storeOwner.viewModelStore
        // A null extrasProducer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Resolution goes through viewModelStore, so an instance already kept there is reused.
        return resolveViewModel(
            G7PensSyncDosesEditDateRangeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
