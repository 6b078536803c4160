/*
 * A no-argument action for the find-spot instructions fragment. It first logs the StartPairing
 * button action against the fragment's nav controller. It then asks the fragment's view model to
 * move to ready-to-scan, passing false.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment

class FindSpotScanAction(
    private val fragment: G7PensFindSpotInstructionsFragment
) : Function0<Unit> {
    override fun invoke() {
        G7PensFindSpotInstructionsFragment.analyticsFor(this.fragment)
            .logNavId(
                this.fragment.findNavController(),
                ButtonAction.StartPairing
            )
        G7PensFindSpotInstructionsFragment.getViewModel(this.fragment)
            .goReadyToScan(this.fragment.requireContext(), false)
    }
}
