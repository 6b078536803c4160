/*
 * Cancel action that notifies the re-pair view model, then sets the shared Boolean state false so
 * its readers recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel

class DialogCancelAction2(private val model: SensorRePairViewModel, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        model.onDialogCancelPairing()
        state.value = false
    }
}
