/*
 * Runs the troubleshooting step of the find-spot screen: it logs the NFC connection
 * troubleshooting button press against the fragment's nav controller, then asks the view model to
 * open troubleshooting tips.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment

internal class FindSpotTroubleshootingAction2(
    private val target: G7PensFindSpotInstructionsFragment
) : () -> Unit {
    override fun invoke() {
        G7PensFindSpotInstructionsFragment.navigationLogger(target)
            .logNavId(
                target.findNavController(),
                ButtonAction.NFCConnectionTroubleShooting
            )
        G7PensFindSpotInstructionsFragment.viewModel(target).goTroubleshootingTips()
    }
}
