/*
 * Pops the back stack down to SENSOR_COR while keeping that entry, then navigates through the
 * navigation wrapper to SENSOR_COR and then to the COR validation action.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider

class NavigateToSensorCorAction(val activity: MainActivity) {
    operator suspend fun invoke() {
        activity.navController.popBackStack(ActionIds.SENSOR_COR, inclusive = false)
        activity.navigationWrapper.navigateTo(activity.navController, ActionIds.SENSOR_COR)
        activity.navigationWrapper.navigateTo(activity.navController, InAppAlertResourceProvider.actionFromGlucoseTabToSensorCORValidationFragment)
    }
}
