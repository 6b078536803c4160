/*
 * Maps a glucose screen state to a LiveData that holds true only during transmitter pairing or
 * warmup while express onboarding is enabled.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

internal class ExpressOnboardingMapper(private val model : GlucoseScreenStateViewModel) : (GlucoseScreenStates) -> LiveData<Boolean?> {
    override fun invoke(states: GlucoseScreenStates): LiveData<Boolean?> {
        // The flag is read once here, so the new LiveData keeps this value and does not follow
        // later flag changes.
        return MutableLiveData( (states is GlucoseScreenStates.TransmitterPairing || states is GlucoseScreenStates.Warmup) && model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value as Boolean)
    }
}
