/*
 * Navigates to the applicator scan route, passing PopUpToLambda as that navigation call's options.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToScanLambda2(private val navController: NavController) : () -> Unit {
    override fun invoke() { navController.navigate(NavRoutes.ScanApplicator, PopUpToLambda()) }
}
