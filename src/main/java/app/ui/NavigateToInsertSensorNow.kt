/*
 * Callback that navigates the held NavController to the InsertNewSensorNow setup step.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToInsertSensorNow(
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        controller.navigate(SensorSetupStep.InsertNewSensorNow)
    }
}
