/*
 * Action that navigates the held controller to a new HomeRoute each time it is invoked.
 */
package app.ui

import navigation.HomeRoute
import androidx.navigation.NavHostController

class NavigateAction(
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(HomeRoute())
    }
}
