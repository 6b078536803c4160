/*
 * Maps a glucose screen state to a new LiveData holding the pairing code, which only the
 * transmitter-pairing state supplies.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

class PairingCodeLiveDataMapper(@JvmField val viewModel: GlucoseScreenStateViewModel): Function1<GlucoseScreenStates, MutableLiveData<String>> {

    override fun invoke(screenStates: GlucoseScreenStates): MutableLiveData<String> {
        var pairingCode: String? = null
        if (screenStates is GlucoseScreenStates.TransmitterPairing) {
            pairingCode = screenStates.pairingCode
        }
        // Other states, or a null code, fall back to an empty string, so the initial LiveData
        // value is never null.
        return MutableLiveData<String>(pairingCode ?: "")
    }

}
