/*
 * Wraps a no-argument callback that, when invoked, asks the fragment's view model to open the
 * confirm-transferred-doses screen through the fragment's nav controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment

class GoToConfirmDosesAction(
    val fragment: G7PensSyncDosesConfirmNewDosesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.goToConfirmTransferredDosesScreen(fragment.findNavController())
    }
}
