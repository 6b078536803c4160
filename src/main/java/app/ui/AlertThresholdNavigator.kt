/*
 * Acts as a navigation callback for the explanation dialog: each call looks up the dialog's nav
 * controller and passes it the directions.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationDialog

class AlertThresholdNavigator(
    @JvmField val dialog: AlertThresholdExplanationDialog
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        val navController = dialog.findNavController()
        dialog.navigateTo(navController = navController, directions = directions)
    }
}
