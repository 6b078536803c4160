package app.ui

import androidx.navigation.NavController

/**
 * Navigates to the switch sensor info screen when invoked with true,
 * otherwise to the safety information screen.
 */
class SensorInfoNavigator(
    val navController: NavController
) : (Boolean) -> Unit {
    override fun invoke(showSwitchSensorInfo: Boolean) {
        if (showSwitchSensorInfo) {
            navController.navigate(NavRoutes.SwitchSensorInfo, PopUpToSensorRouterAction())
        } else {
            navController.navigate(NavRoutes.SafetyInformation, PopUpToSwitchSensorAction())
        }
    }
}
