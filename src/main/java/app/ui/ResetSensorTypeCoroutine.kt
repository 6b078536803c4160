/*
 * Suspend function object that resets the model's checked sensor type first, then the user's
 * selected sensor type.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.entercode.SensorCodeManualEntryViewModel

class ResetSensorTypeCoroutine(val model: SensorCodeManualEntryViewModel) : suspend () -> Unit {
  override suspend fun invoke() {
    model.sensorTypeChecker.resetSensorType()
    model.sensorConfigInfo.resetUserSelectionSensorType()
  }
}
