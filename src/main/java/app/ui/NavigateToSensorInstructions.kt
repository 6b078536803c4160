/*
 * Invoking it navigates the given controller to the new sensor insertion instructions destination.
 */
package app.ui

import androidx.navigation.NavController
import kotlin.jvm.functions.Function0

class NavigateToSensorInstructions(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(SensorSetupStep.InsertNewSensorInstructionsHost)
    }
}
