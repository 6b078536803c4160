package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel

/** Suspend block for [TransmitterPairingHelpViewModel]: marks onboarding completed if it isn't yet. */
class OnboardingCompletionAction2(
    @JvmField val model: TransmitterPairingHelpViewModel
) {
  suspend fun execute() {
    with(model.onBoardStateChecker) {
      if (!isOnBoardingCompleted()) {
        setOnBoardState(OnBoardState.COMPLETED)
      }
    }
  }
}
