/*
 * Callback taking a Boolean that asks the fragment's view model to mark onboarding complete when
 * true and does nothing when false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

class CompleteOnboardingAction3(
    private val fragment: OnboardingPairingWearableFragment,
) : (Boolean) -> Unit {
    override fun invoke(shouldComplete: Boolean) {
        if (shouldComplete) {
            this@CompleteOnboardingAction3.fragment.viewModel.setOnboardingToComplete()
        }
    }
}
