/*
 * Forwards the given sensor type to the SensorTypeChecker held by the view model and does nothing
 * else.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryViewModel
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

suspend fun setSensorTypeLambda(viewModel: PairingPhotoEntryViewModel, sensorType: SensorType){
    val checker: SensorTypeChecker = viewModel.sensorTypeChecker
    checker.setSensorType(sensorType)
}
