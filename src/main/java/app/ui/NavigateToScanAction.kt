/*
 * When invoked, navigates the held controller to the scan applicator route.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToScanAction(val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(NavRoutes.ScanApplicator)
    }
}
