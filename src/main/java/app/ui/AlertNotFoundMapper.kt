/*
 * Wraps a yes/no answer about the transmitter-not-found alert in LiveData. The view model's
 * notifying flag is read once for each call.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel

// True while the transmitter-not-found alert is notifying, else whether the given alert is that alert.
class AlertNotFoundMapper(
    private val viewModel: TransmitterPairingHelpViewModel
) : (TrendGraphBase) -> LiveData<Boolean> {
    override fun invoke(alert: TrendGraphBase): LiveData<Boolean> {
        // The flag is read only when invoke runs, so the returned holder never follows later
        // changes to it. A null or false flag falls through to the equality check.
        val currentlyNotifying = viewModel.isAlertTransmitterNotFoundNotifying.value
        return if (currentlyNotifying == true) {
            MutableLiveData(true)
        } else {
            MutableLiveData(alert == AlertRecord(alertIdentifier = AlertIdentifier.TransmitterNotFound))
        }
    }
}
