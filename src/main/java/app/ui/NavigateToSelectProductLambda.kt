/*
 * Zero-argument callback that navigates to the SelectProduct route with SingleTopNavOptions.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSelectProductLambda(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.SelectProduct, SingleTopNavOptions())
    }
}
