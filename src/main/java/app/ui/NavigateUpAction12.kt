/*
 * Function object that asks the held navigation controller to navigate up.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateUpAction12(@JvmField val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
