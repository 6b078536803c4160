/*
 * When invoked, navigates to the NewPairingCodeCheck sensor-setup step with
 * PopUpToStartNewSensorGraph navigation options.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToPairingCodeCheck(private val navController: NavController) : () -> Unit {
    override fun invoke() = navController.navigate(SensorSetupStep.NewPairingCodeCheck, PopUpToStartNewSensorGraph())
}
