/*
 * Serves as a no-argument callback that copies the view model's edited doses into its onboarding
 * config, then starts a coroutine in the view model's scope to process them.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensConfirmedEditInsulinFragment
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensConfirmedEditInsulinViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveDosesAction(val fragment: G7PensConfirmedEditInsulinFragment) : () -> Unit {

     override fun invoke() {
         val viewModel: G7PensConfirmedEditInsulinViewModel =
             fragment.viewModel
         val configuration = viewModel.g7PenOnBoardingConfig
         val incoming = viewModel.dosesListEdited
         // The config is updated synchronously, before the coroutine is started, so the edited
         // list is stored there even if the launched work fails.
         configuration.setDosesList(incoming)
         val doses = viewModel.dosesListEdited
         val coroutineScope = viewModel.viewModelScope
         val pending =
             PenDoseLoadLambda(
                 viewModel,
                 doses,
                 null
             )
         // The suspend lambda object is launched with the default context and start mode.
         @Suppress("UNCHECKED_CAST")
         coroutineScope.launch(block = pending as suspend CoroutineScope.() -> Unit)
     }

}
