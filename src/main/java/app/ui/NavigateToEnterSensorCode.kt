package app.ui

import androidx.navigation.NavController

/**
 * A lambda wrapper for navigating to the EnterSensorCode route using a NavController.
 */
class NavigateToEnterSensorCode(val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.EnterSensorCode)
    }
}
