/*
 * Zero-argument callable that navigates to SwitchSensorRouter through the supplied NavController.
 */
package app.ui

import androidx.navigation.NavController

class SwitchSensorAction(val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            NavRoutes.SwitchSensorRouter
        ) {
            // Navigation options for this call come from popUpToBarcodeScannerLambda.
            popUpToBarcodeScannerLambda()
        }
    }
}
