/*
 * Click callback that navigates the given controller to the allow-notification route.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToAllowNotification2(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() { navController.navigate(NavRoutes.AllowNotification) }
}
