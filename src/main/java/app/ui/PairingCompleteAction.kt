package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingCompleteViewModel

// Suspend action that clears the onBoardStateChecker's "is pairing after onboarding" flag
// of the pairing-complete view model.
class PairingCompleteAction(
    val pairingCompleteViewModel: OnboardingPairingCompleteViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        pairingCompleteViewModel.onBoardStateChecker.setIsPairingAfterOnBoarding(false)
    }
}
