/*
 * Wraps a no-argument callback that clears the activation code fragment's view-model error state
 * whenever it is invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class ActivationCodeErrorReset(val activationCodeFragment: BtoOnboardingActivationCodeFragment) : () -> Unit {
    override fun invoke() { activationCodeFragment.viewModel.resetErrorState() }
}
