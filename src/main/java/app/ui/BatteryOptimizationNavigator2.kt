/*
 * Adapts the battery-optimization onboarding dialog to an (Int) -> Unit callback, so each call
 * forwards the destination id to the dialog's navigateTo together with the dialog's own
 * NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.OnboardBatteryOptimizationPermissionsDialog

class BatteryOptimizationNavigator2(
    private val dialogFragment: OnboardBatteryOptimizationPermissionsDialog
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        dialogFragment.navigateTo(
            navController = dialogFragment.findNavController(),
            destinationId = destinationId
        )
    }
}
