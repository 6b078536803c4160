/*
 * Zero-argument callback that sets the sensor-insertion videos exit-alert state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ShowStateSetter(val showSensorInsertionVideosExitAlertState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        setBooleanState(
            showSensorInsertionVideosExitAlertState,
            true
        )
    }
}
