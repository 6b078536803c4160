/*
 * Exposes the fragment view model's error-state reset as a no-argument callback usable wherever a
 * lambda is expected.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class ActivationCodeResetAction(val fragment: BtoOnboardingActivationCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetErrorState()
    }
}
