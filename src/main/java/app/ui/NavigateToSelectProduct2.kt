/*
 * Invoking it navigates the held controller to the SelectProduct route using
 * SelectProductNavOptions.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSelectProduct2(val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.navigate(NavRoutes.SelectProduct, SelectProductNavOptions())
    }
}
