/*
 * Navigates the held controller to a new HomeDestination on every invocation.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateHomeAction2(val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(HomeDestination())
    }

}
