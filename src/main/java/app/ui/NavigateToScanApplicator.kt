/*
 * Action that navigates the given controller to the scan-applicator route.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToScanApplicator(private val navController: NavController) : () -> Unit {
    override fun invoke() = navController.navigate(NavRoutes.ScanApplicator)
}
