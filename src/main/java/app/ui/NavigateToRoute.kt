/*
 * Navigates a NavController to a RouteDestination built from each route string it receives.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToRoute(private val navController: NavController) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(RouteDestination(route))
    }
}
