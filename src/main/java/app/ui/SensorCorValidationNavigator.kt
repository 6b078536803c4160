/*
 * Resets the valid COR sensor type through the view model's sensor type checker, then navigates
 * from COR validation to the glucose tab.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorCorValidationNavigator(val viewModel: SensorCORValidationViewModel) {
    suspend fun invoke() {
        viewModel.sensorTypeChecker.resetIsValidCORSensorType()
        viewModel.navigateTo(ResourceProvider.actionFromSensorCorValidationToGlucoseTab)
    }
}
