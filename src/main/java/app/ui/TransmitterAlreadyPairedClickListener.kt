/*
 * Handles a click on the transmitter-already-paired screen by running the view model's
 * interruption check, calling logNavId, acknowledging the TransmitterAlreadyPaired in-app alert,
 * disabling submit, launching ResetSubmitCoroutine and navigating up.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.screens.pairing.TransmitterAlreadyPairedFragment
import com.fendaria.phoenix.ui.screens.pairing.TransmitterAlreadyPairedViewModel

class TransmitterAlreadyPairedClickListener(private val fragment: TransmitterAlreadyPairedFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        TransmitterAlreadyPairedFragment.viewModelOf(this.fragment).interruptionDetector.checkForInterruption()
        with(TransmitterAlreadyPairedFragment.viewModelOf(this.fragment)) {
            logNavId(v, this@TransmitterAlreadyPairedClickListener.fragment.findNavController())
            // The alert is acknowledged with source InApp, using an AlertRecord that wraps only
            // its identifier.
            this.inAppAlertRepository.acknowledgeAlert(AlertRecord(AlertIdentifier.TransmitterAlreadyPaired), AlertSource.InApp)
            val viewModelOf: TransmitterAlreadyPairedViewModel = TransmitterAlreadyPairedFragment.viewModelOf(this@TransmitterAlreadyPairedClickListener.fragment)
            val viewModel: TransmitterAlreadyPairedViewModel = viewModelOf
            viewModelOf.logNavId(v)
            // Submit is disabled before ResetSubmitCoroutine is launched with this same view
            // model.
            viewModel._isSubmitEnabled.setValue(false)
            viewModel.launchCoroutineWithLooper(ResetSubmitCoroutine(viewModel, null))
            // Navigating up comes last, after the alert is acknowledged and submit is disabled.
            this@TransmitterAlreadyPairedClickListener.fragment.navigateUp()
        }
    }
}
