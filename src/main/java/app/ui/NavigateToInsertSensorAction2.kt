/*
 * Callback that, when invoked, navigates the held controller to
 * SensorSetupStep.InsertNewSensorNow.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToInsertSensorAction2(
    val nav: NavController,
) : () -> Unit {
    override fun invoke() {
        nav.navigate(SensorSetupStep.InsertNewSensorNow)
    }
}
