/*
 * Navigation action: when the flag is set, it reports true and pops one screen. Otherwise it hands
 * both objects to NavigationHelper3.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction19(
    private val flag: Boolean,
    private val callback: (Boolean) -> Unit,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        if (flag) {
            callback(true)
            // The callback runs before the screen is popped.
            navController.navigateUp()
        } else {
            NavigationHelper3.navigateWithArgs(callback, navController)
        }
    }
}
