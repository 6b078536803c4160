/*
 * On each call, if the code state is not ready it passes true to isLoading's setFlagValue and
 * stops; otherwise it passes false, hands the code to the view model, then runs onValid or
 * onInvalid by the state's isValid.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.onboarding.express.scan.entercode.SensorCodeManualEntryViewModel

internal class SensorCodeValidationAction(
    private val model: SensorCodeManualEntryViewModel,
    private val onValid: () -> Unit,
    private val onInvalid: () -> Unit,
    private val codeState: State<SensorCodeEntryState>,
    private val isLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!codeState.readState().isReady) {
            isLoading.setFlagValue(true)
        } else {
            isLoading.setFlagValue(false)
            model.onScanValidSensorCode(codeState.readState().code)
            // The state is read again after the view model call rather than reused from the
            // earlier read.
            if (codeState.readState().isValid) onValid() else onInvalid()
        }
    }
}
