/*
 * Maps a glucose screen state to a LiveData that is true only during transmitter pairing with
 * express onboarding off.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

import kotlin.jvm.functions.Function1

class TransmitterPairingMapper(private val viewModel: GlucoseScreenStateViewModel) : Function1<GlucoseScreenStates, LiveData<Boolean>> {
    override fun invoke(state: GlucoseScreenStates): LiveData<Boolean> {
        val isPairingState = state is GlucoseScreenStates.TransmitterPairing
        // The flag is read only for the pairing state because && short-circuits; the !! throws
        // there if the flag LiveData holds no value.
        return MutableLiveData(isPairingState && !viewModel.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value!!)
    }
}
