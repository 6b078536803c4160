/*
 * Turns a route string into navigation. An empty string moves up one destination, and any other
 * value navigates to a SensorCode2 built from it with WelcomeNavOptions.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToRouteAction2(val navController: NavController) : (String) -> Unit {
    override fun invoke(route: String) {
        if (route.isEmpty()) {
            navController.navigateUp()
        } else {
            navController.navigate(
                route = SensorCode2(route),
                navOptions = WelcomeNavOptions()
            )
        }
    }
}
