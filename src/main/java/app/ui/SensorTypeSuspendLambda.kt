/*
 * Forwards a sensor type to the scanner view model's sensor type checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel

suspend fun BarcodeScannerViewModel.setSensorTypeSuspend(sensorType: SensorType) {
    this.sensorTypeChecker.setSensorType(sensorType)
}
