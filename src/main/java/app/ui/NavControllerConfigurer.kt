/*
 * Navigates the given controller with two newly created EventPayload2 arguments each time it is
 * invoked.
 */
package app.ui

import androidx.navigation.NavHostController

object NavControllerConfigurer : (NavHostController) -> Unit {
    override fun invoke(navController: NavHostController) {
        navController.navigateWithArgs(EventPayload2(), EventPayload2())
    }
}
