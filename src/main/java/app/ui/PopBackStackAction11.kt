/*
 * Pops the navigation back stack when invoked, discarding the boolean result.
 */
package app.ui

import androidx.navigation.NavController

class PopBackStackAction11(
    val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
