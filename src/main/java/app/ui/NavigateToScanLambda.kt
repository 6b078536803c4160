/*
 * Callback that navigates the held controller to the ScanApplicator route on every call.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToScanLambda(val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.navigate(NavRoutes.ScanApplicator)
    }
}
