/*
 * Handles the tap that confirms the synced insulin doses, as a no-argument function object. It
 * logs the navigation, resets the interruption detector's flow, then reads the current sync-dose
 * count. When that count is non-null it runs the confirmation action in a coroutine.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationFragment

import kotlinx.coroutines.launch

class ConfirmationAction(val fragment: G7PensSyncDosesBasicConfirmationFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.logNavId(fragment.findNavController(), ButtonAction.G7PensConfirmInsulin)
        viewModel.interruptionDetector.resetFlow()
        val value = viewModel.getNovoPenNumOfSyncDoses.value
        // A null count skips the confirmation entirely. The coroutine runs in viewModelScope, so
        // it is cancelled when the view model is cleared.
        if (value != null) {
            viewModel.viewModelScope.launch {
                SyncDosesConfirmationAction(viewModel, value).perform()
            }
        }
    }
}
