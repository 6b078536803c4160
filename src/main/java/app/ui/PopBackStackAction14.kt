/*
 * Action that pops the given controller's back stack once per invoke.
 */
package app.ui

import androidx.navigation.NavController

class PopBackStackAction2(val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
