/*
 * Each invocation navigates controller to the NavRoutes.InvalidCor destination.
 */
package app.ui

import androidx.navigation.NavController

class InvalidCorNavAction2(
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoutes.InvalidCor)
    }
}
