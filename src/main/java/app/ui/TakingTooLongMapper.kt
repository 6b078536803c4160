/*
 * Builds a new Boolean LiveData on each call. It is true when the view model reports the
 * pairing-too-long alert as notifying, and otherwise true only if the given value equals that
 * alert's event.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel

class TakingTooLongMapper(
    val model: TransmitterPairingHelpViewModel
) : Function1<TrendGraphBase, MutableLiveData<kotlin.Boolean>> {

    override fun invoke(pairingTooLongAlertSwitch: TrendGraphBase): MutableLiveData<Boolean>
    {
        // The comparison with true makes a null value fall through to the event check, just as
        // false does.
        return if (model.isAlertPairingTakingTooLongNotifying.value == true ) {
            MutableLiveData(true)
        }else {
            MutableLiveData(pairingTooLongAlertSwitch == AlertEvent(AlertIdentifier.PairingTakingTooLong))
        }
    }

}
