/*
 * Navigates to the allow-notification route each time it is invoked.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToAllowNotification(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.AllowNotification)
    }
}
