/*
 * Click action for the pen find-spot dialog that logs an NFC troubleshooting navigation and then
 * opens the troubleshooting tips.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsDialogFragment

class FindSpotTroubleshootingAction(private val fragment: G7PensFindSpotInstructionsDialogFragment) :
    () -> Unit {
    override fun invoke() {
        G7PensFindSpotInstructionsDialogFragment.getNavLogger(fragment)
            .logNavId(
                fragment.findNavController(),
                ButtonAction.NFCConnectionTroubleShooting
            )
        // Like the logger, this is fetched through a static accessor given the held fragment.
        G7PensFindSpotInstructionsDialogFragment.getTroubleshooter(fragment)
            .goTroubleshootingTips()
    }
}
