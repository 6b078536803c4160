/*
 * A suspending callback that resets the view model's COR sensor-type validity and then its COR
 * blocking acknowledgement.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingManualEntryViewModel

class ResetSensorTypeAction(
    private val fragment: PairingManualEntryViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.sensorTypeChecker.resetIsValidCORSensorType()
        fragment.notificationInit.resetCORBlockingAcknowledged()
    }
}
