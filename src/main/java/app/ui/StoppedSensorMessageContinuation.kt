/*
 * Suspending helper that calls shouldShowStoppedSensorMessageOnReplace on the check and returns
 * Unit.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck

suspend fun shouldShowStoppedSensorMessage(check: SensorFlowSettingsCheck) {
    check.shouldShowStoppedSensorMessageOnReplace()
}
