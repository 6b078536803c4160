/*
 * Function object that, when invoked, navigates to the step for inserting a new sensor now.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToInsertSensorAction(val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = SensorSetupStep.InsertNewSensorNow)
    }
}
