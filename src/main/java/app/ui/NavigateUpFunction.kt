/*
 * Calls navigateUp on the stored controller, so it must be a NavHostController or the cast throws.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateUpFunction(private val navController: Any) : Function0<Unit> {
    override fun invoke() {
        (navController as NavHostController).navigateUp()
    }
}
