/*
 * Handles Back for the NovoPen troubleshooting tips dialog by getting the dialog's navigation view
 * model, logging a Back action against its nav controller, and then navigating up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensTroubleshootingTipsNovoPenDialogFragment

class NavigateBackAction4(
    private val dialogFragment: G7PensTroubleshootingTipsNovoPenDialogFragment,
) : () -> Unit {
    override fun invoke() {
        val navigationViewModel = G7PensTroubleshootingTipsNovoPenDialogFragment.navigationViewModelOf(dialogFragment)
        val controller = dialogFragment.findNavController()
        // Logged before navigateUp, so the controller passed in still reflects the state before
        // leaving the dialog.
        navigationViewModel.logNavId(controller, ButtonAction.Back)
        navigationViewModel.navigateUp()
    }
}
