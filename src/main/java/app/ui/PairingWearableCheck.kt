/*
 * Maps a UI state to new live data holding true only for PairingTimedOutDisplayState.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel

class PairingWearableCheck(private val model: OnboardingPairingWearableViewModel) : (UiStateBase) -> MutableLiveData<Boolean> {
    override fun invoke(t: UiStateBase): MutableLiveData<Boolean> {
        val result = t is PairingTimedOutDisplayState
        // Pending codes are cleared only in the time-out case, as part of the mapping.
        if (result) model.coreSdkEventSender.clearPendingCodes()
        return MutableLiveData(result)
    }
}
