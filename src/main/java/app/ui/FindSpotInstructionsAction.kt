/*
 * Runs when the start-pairing button is pressed. It first logs the navigation with
 * ButtonAction.StartPairing, then tells the fragment's view model to go ready to scan.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsDialogFragment

class FindSpotInstructionsAction(
    val fragment: G7PensFindSpotInstructionsDialogFragment
) : () -> Unit {
    override fun invoke() {
        G7PensFindSpotInstructionsDialogFragment.analytics(fragment)
            .logNavId(fragment.findNavController(), ButtonAction.StartPairing)
        // requireContext throws if the fragment is not attached.
        G7PensFindSpotInstructionsDialogFragment.viewModel(fragment).goReadyToScan(fragment.requireContext(), true)
    }

}
