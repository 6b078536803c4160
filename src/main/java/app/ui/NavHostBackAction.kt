/*
 * Callable action that navigates the held controller with a freshly created IdHolder each time it
 * is invoked.
 */
package app.ui

import androidx.navigation.NavHostController

class NavHostBackAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() = navController.navigate(IdHolder())
}
