/*
 * Navigates to the host screen for new-sensor insertion instructions, using the pop-up options
 * from NavPopUpToCheckSensor.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSensorInstructionsAction(
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        controller.navigate(SensorSetupStep.InsertNewSensorInstructionsHost, NavPopUpToCheckSensor())
    }
}
