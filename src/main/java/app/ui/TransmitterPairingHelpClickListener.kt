/*
 * Handles a click in the transmitter pairing help dialog by logging a Close press, acknowledging
 * the slow-pairing state if the fragment flags it, then navigating back.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpDialogFragment

class TransmitterPairingHelpClickListener(
    private val fragment: TransmitterPairingHelpDialogFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.bulkDataLogger.buttonPress(ScreenName.TransmitterPairingHelp, ButtonName.Close)
        // Runs before navigateBack, so the view model gets the acknowledgement first.
        if (fragment.pairingTakingTooLong) {
            fragment.viewModel.onPairingTakingTooLongAcknowledged()
        }
        fragment.viewModel.navigateBack()
    }
}
