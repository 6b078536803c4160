package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel

/** The COR validation screen's way back to the sensor number overview it was opened from. */
class NavigateToSensorNumberLambda(private val viewModel: SensorCORValidationViewModel) {
    suspend operator fun invoke() {
        viewModel.sensorTypeChecker.resetIsValidCORSensorType()
        viewModel.navigateUp()
    }
}
