/*
 * Each invocation asks the held NavController to navigate up and ignores the Boolean result.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction6(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
