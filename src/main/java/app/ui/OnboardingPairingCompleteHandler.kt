/*
 * Callback taking a pairing result; only on true does it record the pairing flag and mark
 * onboarding complete through the fragment's view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

// Marks pairing and onboarding as complete once pairing succeeded.
class OnboardingPairingCompleteHandler(
    private val wearableFragment: OnboardingPairingWearableFragment
) : (Boolean) -> Unit {
    override fun invoke(pairingComplete: Boolean) {
        // False is ignored, leaving onboarding state untouched.
        if (pairingComplete) {
            wearableFragment.viewModel.setOnboardingPairingFlag()
            wearableFragment.viewModel.setOnboardingToComplete()
        }
    }
}
