/*
 * Handles a cancel press on the new-doses confirmation screen. It gets the screen's view model,
 * logs the cancel against the fragment's nav controller, then navigates to the dialog that
 * confirms cancelling the dose transfer.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class CancelDoseTransferAction(
    private val fragment: G7PensSyncDosesConfirmNewDosesFragment
) : () -> Unit {

    override fun invoke() {
        // The view model is looked up from the fragment on each invoke rather than held as a
        // field.
        val viewModel =
            G7PensSyncDosesConfirmNewDosesFragment.viewModelOf(
                fragment
            )
        val navController = fragment.findNavController()
        viewModel.logNavId(navController, ButtonAction.Cancel)
        viewModel.navigateTo(
            ResourceProvider.actionFromG7PensSyncDosesConfirmNewDosesToCancelDoseTransferConfirmationDialog
        )
    }

}
