/*
 * Callback that navigates the captured NavController to the switch-sensor route each time it is
 * invoked.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSwitchSensorAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.SwitchSensorRouter)
    }
}
