/*
 * A suspend function object that, when invoked, resets the view model's COR sensor-type validity,
 * then its COR blocking acknowledgement.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.entercode.SensorCodeManualEntryViewModel

class ResetCorStateAction(
    val model: SensorCodeManualEntryViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.sensorTypeChecker.resetIsValidCORSensorType()
        model.notificationInit.resetCORBlockingAcknowledged()
    }
}
