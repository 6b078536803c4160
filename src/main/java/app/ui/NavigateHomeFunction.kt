/*
 * Navigates the held controller to a new HomeRoute on each call.
 */
package app.ui

import navigation.HomeRoute
import androidx.navigation.NavHostController

class NavigateHomeFunction(@JvmField val controller: NavHostController) : () -> Unit {
    override fun invoke() {
       controller.navigate(HomeRoute())

    }
}
