/*
 * Produces a SoundIntensityLevelDialogViewModel for a fragment through
 * ViewModelResolver.resolveViewModel, using the Koin scope from fragment.resolveKoin() and the
 * optional qualifier. Every invoke calls the store-owner and extras producers again. The
 * parameters producer is passed on without being called.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogViewModel
import app.ui.ViewModelResolver.resolveViewModel

internal class SoundIntensityViewModelFactory(
    private val fragment: Fragment,
    private val scopeQualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> Parameters?,
) : Function0<SoundIntensityLevelDialogViewModel> {
    override operator fun invoke(): SoundIntensityLevelDialogViewModel {
        // Extras from extrasProducer take priority. When it is null or returns null, the
        // fragment's default creation extras are used.
        return resolveViewModel(
            vmClass = SoundIntensityLevelDialogViewModel::class,
            viewModelStore = storeOwnerProducer().viewModelStore,
            parameters = parametersProducer,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.resolveKoin(),
            qualifier = scopeQualifier,
        )
    }
}
