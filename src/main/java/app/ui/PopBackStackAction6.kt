/*
 * Wraps popBackStack as a no-argument callback and discards its Boolean result.
 */
package app.ui

import androidx.navigation.NavHostController

class PopBackStackAction6(
    private val navController: NavHostController,
    ): Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
