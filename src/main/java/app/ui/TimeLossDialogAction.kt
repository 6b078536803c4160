/*
 * Callback that navigates from the time loss dialog by the action id it receives.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossDialog

/**
 * Navigates from [TimeLossDialog] to the given action id.
 */
internal class TimeLossDialogAction(private val dialog: TimeLossDialog) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        // The nav controller is looked up on each call, so findNavController throws unless the
        // dialog is attached to a navigation host.
        dialog.navigateTo(
            dialog.findNavController(),
            actionId
        )
    }
}
