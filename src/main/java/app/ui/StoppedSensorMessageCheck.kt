/*
 * Delegates the stopped-sensor message decision to the wrapped SensorFlowSettingsCheck, suspending
 * until it answers.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck

class StoppedSensorMessageCheck(val check: SensorFlowSettingsCheck) {
    suspend fun shouldShow() = check.shouldShowStoppedSensorMessage()
}
