/*
 * Suspending step for the stop-sensor screen that hides the minimized expiration alert and logs
 * the button press according to the screen state. It then stops the sensor with arguments chosen
 * from the stop reason.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState
import com.fendaria.phoenix.ui.screens.connections.StopSensorViewModel

class StopSensorCoroutine(private val model: StopSensorViewModel) {

    suspend fun run() {
        model.keyValueRepository.setShowMinimizedExpirationAlert(false)
        // STOP marks the flow as not coming from sensor replacement, while REPLACE marks it as
        // coming from replacement and also sets the origin.
        when (model.screenState) {
            StopSensorScreenState.STOP -> {
                model.bulkDataLogger.buttonPress(ScreenName.StopSensor, ButtonAction.StopSensor)
                model.sensorFlowSettingsCheck.setCalledFromReplaceSensor(false)
            }
            StopSensorScreenState.REPLACE -> {
                model.bulkDataLogger.buttonPress(ScreenName.ReplaceSensor, ButtonAction.ReplaceSensor)
                model.originFlowProvider.setOriginFor("", 1)
                model.sensorFlowSettingsCheck.setCalledFromReplaceSensor(true)
            }
        }

        // None is passed on as Skip with false, and only SensorFellOff gets an extra true
        // argument.
        when (model.stopSensorReason) {
            ManualStopReasonEnum.None -> model.stopSensorAndContinue(ManualStopReasonEnum.Skip, false)
            ManualStopReasonEnum.SensorFellOff -> model.stopSensorAndContinue(model.stopSensorReason, true, true)
            else -> model.stopSensorAndContinue(model.stopSensorReason, true)
        }
    }
}
