/*
 * Clears the view model's pairing-after-onboarding flag on its onboarding state checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel

suspend fun OnboardingPairingCompletion(onboardingPairingWearableViewModel: OnboardingPairingWearableViewModel) {
    onboardingPairingWearableViewModel.onBoardStateChecker.setIsPairingAfterOnBoarding(false)
}
