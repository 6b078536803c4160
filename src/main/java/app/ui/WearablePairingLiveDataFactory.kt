/*
 * Maps a UiState to a LiveData<Boolean> telling whether wearable pairing is active. While it is
 * active, the call also clears the view model's pending codes through its coreSdkEventSender.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel

class WearablePairingLiveDataFactory(
    val viewModel: OnboardingPairingWearableViewModel
) : Function1<UiState, LiveData<Boolean>> {

    override operator fun invoke(p1: UiState): LiveData<Boolean> {
        if (WearablePairingStatus.Companion.isActive(p1)) {
            viewModel.coreSdkEventSender.clearPendingCodes()
        }
        // A new MutableLiveData is built on each call; isActive is evaluated a second time for its
        // value.
        return MutableLiveData(WearablePairingStatus.Companion.isActive(p1))
    }
}
