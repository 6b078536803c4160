/*
 * Navigates the given NavController to the InvalidCor route when invoked.
 */
package app.ui

import androidx.navigation.NavController

class InvalidCorNavAction(private val controller: NavController) : Function0<Unit> {
    override fun invoke() {
        controller.navigate(NavRoutes.InvalidCor)
    }
}
