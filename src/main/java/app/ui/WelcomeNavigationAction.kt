/*
 * Navigates to the welcome route, with the navigation options configured by popUpToWelcome.
 */
package app.ui

import androidx.navigation.NavController

internal class WelcomeNavigationAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.Welcome) {
            popUpToWelcome()
        }
    }
}
