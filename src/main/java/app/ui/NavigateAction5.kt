/*
 * When invoked, navigates the held controller to a newly created SecondScreen destination.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateAction5(val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(SecondScreen())
    }
}
