/*
 * Handles a skip-pairing choice by notifying the view model, running the caller's skip callback,
 * then setting the dialog state to hidden.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel

class SensorRePairSkipAction(
    private val viewModel: SensorRePairViewModel,
    private val onSkip: () -> Unit,
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogSkipPairing()
        onSkip.invoke()
        dialogState.value = false
    }
}
