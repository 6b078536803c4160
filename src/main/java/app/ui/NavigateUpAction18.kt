/*
 * Wraps a NavHostController as a no-argument callback that navigates up.
 */
package app.ui

import androidx.navigation.NavHostController

public class NavigateUpAction18(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}
