/*
 * Resolves a SupportHelpSensorInstructionViewModel through Koin for a Fragment each time it is
 * invoked. The view-model store comes from the owner producer, and the qualifier, the fragment's
 * own Koin scope and the optional koinScope parameter producer are passed straight on to
 * resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import com.fendaria.phoenix.ui.screens.settings.supportHelp.instructions.SupportHelpSensorInstructionViewModel

class SupportHelpViewModelFactory(
    private val model: Fragment,
    private val r: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val koinScope: (() -> ParametersHolder)?
) : () -> SupportHelpSensorInstructionViewModel {
    override fun invoke(): SupportHelpSensorInstructionViewModel {
        // Arguments: class, store, key, extras, qualifier, scope, parameters
        return resolveViewModel(
            SupportHelpSensorInstructionViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: model.defaultViewModelCreationExtras,
            r,
            model.getKoinScope(),
            koinScope
        )
    }
}
