/*
 * When called with true, sets the view model's origin to the main activity and marks onboarding
 * complete; false changes nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

class PairingWearableCompletion(private val fragment: OnboardingPairingWearableFragment) :
  (Boolean) -> Unit {
  override fun invoke(completeOnboarding: Boolean) {
    if (completeOnboarding) {
      fragment.viewModel.setOriginToMainActivity()
      fragment.viewModel.setOnboardingToComplete()
    }
  }
}
