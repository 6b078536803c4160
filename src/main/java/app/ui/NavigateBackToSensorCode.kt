/*
 * Callback that sends navigation back to the sensor-code entry screen.
 */
package app.ui

import androidx.navigation.NavController

class NavigateBackToSensorCode(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        // Non-inclusive pop keeps EnterSensorCode on the stack as the visible destination.
        navController.popBackStack(inclusive = false, route = NavRoutes.EnterSensorCode)
    }
}
