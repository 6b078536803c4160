/*
 * Resets the sensor flow's message flags for pairing selection: the removal-design flag is always
 * cleared, while the stopped-sensor and thank-you flags are cleared only when they are set.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

@MarkerAnnotation
class PairingSelectionCheckCoroutine(val viewModel: PairingSelectionScreenViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        this.viewModel.sensorFlowSettingsCheck.setShowFromRemovalDesign(false)
        // Each flag is read first, so a flag that is already off gets no write.
        if (this.viewModel.sensorFlowSettingsCheck.shouldShowStoppedSensorMessageOnReplace()) {
            this.viewModel.sensorFlowSettingsCheck.setShowStoppedSensorMessageOnReplace(false)
        }
        if (this.viewModel.sensorFlowSettingsCheck.shouldShowThankYouMessage()) {
            this.viewModel.sensorFlowSettingsCheck.setShowThankYouMessage(false)
        }
    }
}
