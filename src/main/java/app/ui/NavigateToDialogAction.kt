/*
 * Wraps a confirmation dialog as a (NavDirections2) -> Unit function that forwards each directions
 * value to the dialog's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesTransferredConfirmationDialog

class NavigateToDialogAction(
    private val dialog: G7PensSyncDosesTransferredConfirmationDialog
) : (NavDirections2) -> Unit {

    override fun invoke(directions: NavDirections2) {
        dialog.navigateTo(directions)
    }
}
