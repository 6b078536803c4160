/*
 * Each call navigates to the WelcomeBack route, with PopUpToSensorCheckBuilder configuring the
 * navigation options.
 */
package app.ui

import androidx.navigation.NavController

class WelcomeBackNavigation2(private val navController: NavController) : () -> Unit {
    override fun invoke() = navController.navigate(
        route = NavRoutes.WelcomeBack,
        builder = PopUpToSensorCheckBuilder()
    )
}
