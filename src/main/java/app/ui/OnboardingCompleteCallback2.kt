/*
 * Takes a completion flag and, when true, marks onboarding complete through the fragment's view
 * model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

class OnboardingCompleteCallback2(
    private val fragment: OnboardingPairingWearableFragment
) : (Boolean) -> Unit {
    override fun invoke(isComplete: Boolean) {
        // A false flag does nothing.
        if (isComplete) {
            fragment.viewModel.setOnboardingToComplete()
        }
    }
}
