/*
 * Callback that navigates the given NavController to NavRoutes.InvalidCor when invoked.
 */
package app.ui

import androidx.navigation.NavController

class NavigateInvalidCorAction(private val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoutes.InvalidCor)
    }
}
