package app.ui

import androidx.navigation.NavController

// Navigation lambda opening the New Sensor Instructions graph
class NavigateToSensorInstructions2(
    private val navController: NavController
) : Function0<Unit> {
    // Called when navigation to New Sensor Instructions screen is requested
    override fun invoke() {
        navController.navigate(SensorSetupStep.NewSensorInstructionsGraph)
    }
}
