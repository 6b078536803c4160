/*
 * A function object that, when invoked, first logs a Cancel navigation ID against the fragment's
 * nav controller, then navigates to cancelling setup before pairing.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment

class FindSpotCancelAction(
    private val fragment: G7PensFindSpotInstructionsFragment,
) : () -> Unit {
    override fun invoke() {
        G7PensFindSpotInstructionsFragment.navigationLogger(fragment).logNavId(fragment.findNavController(), NavId.Cancel)
        G7PensFindSpotInstructionsFragment.setupNavigator(fragment).navigateToCancelSetupBeforePairing()
    }
}
