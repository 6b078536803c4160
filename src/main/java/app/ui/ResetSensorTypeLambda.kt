/*
 * Resets the sensor type checker, then the user's sensor type selection, from a coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel

suspend fun BarcodeScannerViewModel.resetSensorTypeSelection() {
    sensorTypeChecker.resetSensorType()
    sensorConfigInfo.resetUserSelectionSensorType()
}
