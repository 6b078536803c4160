/*
 * Binds a navigation controller so invoking it opens the SelectProduct route.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSelectProduct(
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        // NavPopUpToLambda supplies the navigation options applied to this navigation.
        controller.navigate(NavRoutes.SelectProduct, NavPopUpToLambda())
    }
}
