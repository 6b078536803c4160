/*
 * Wraps a NavController as a no-argument callback that navigates up when invoked.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction20(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
