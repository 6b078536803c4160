/*
 * Turns a destination id into navigation away from the alert threshold explanation dialog.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationDialog

/** Navigates from the dialog to the given destination. */
class ThresholdExplanationNavigator(private val dialog: AlertThresholdExplanationDialog) : Function1<Int, Unit> {
    override fun invoke(destinationId: Int) {
        // The dialog's navigation controller is looked up again on every call instead of being
        // stored.
        dialog.navigateTo(dialog.findNavController(), destinationId)
    }
}
