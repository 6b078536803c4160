package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel

class PairingCodeLiveDataMapper2(val receiver: OnboardingPairingWearableViewModel) :
    Function1<UiStateBase, MutableLiveData<String?>> {
    override fun invoke(state: UiStateBase): MutableLiveData<String?> {
        // Only a pairing display state carries a new code; otherwise the last one is kept
        if (state is PairingDisplayState) {
            receiver.lastPairingCode = state.pairingCode
        }
        return MutableLiveData<String?>(this.receiver.lastPairingCode)
    }
}
