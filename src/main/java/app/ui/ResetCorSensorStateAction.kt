/*
 * When invoked, it resets the scanner view model's valid COR sensor type check and then its COR
 * blocking acknowledgement.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel

class ResetCorSensorStateAction(
    val viewModel: BarcodeScannerViewModel
) {
    suspend operator fun invoke() {
        viewModel.sensorTypeChecker.resetIsValidCORSensorType()
        viewModel.notificationInit.resetCORBlockingAcknowledged()
    }
}
