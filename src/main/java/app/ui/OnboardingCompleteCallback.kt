/*
 * A Boolean callback that marks onboarding complete through the pairing fragment's view model only
 * when given true. False leaves state untouched.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

class OnboardingCompleteCallback(private val fragment: OnboardingPairingWearableFragment) : Function1<Boolean, Unit> {
    override fun invoke(shouldComplete: Boolean) {
        if (shouldComplete) {
            fragment.viewModel.setOnboardingToComplete()
        }
    }
}
