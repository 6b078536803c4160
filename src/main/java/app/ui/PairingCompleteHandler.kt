/*
 * Pairing-finished callback: on true it sets the view model's origin to the main activity and
 * marks onboarding complete; false is ignored.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

class PairingCompleteHandler(private val fragment: OnboardingPairingWearableFragment) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.viewModel.setOriginToMainActivity()
            fragment.viewModel.setOnboardingToComplete()
        }
    }
}
