/*
 * Sets the view model's pairing-after-onboarding flag to false on its onboarding state checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingCompleteViewModel

suspend fun clearPairingAfterOnboardingAction(viewModel: OnboardingPairingCompleteViewModel) {
    viewModel.onBoardStateChecker.setIsPairingAfterOnBoarding(false)
}
