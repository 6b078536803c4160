/*
 * Function object that, when invoked, asks the given fragment's view model to reset its error
 * state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

internal class ResetErrorStateLambda(
    private val fragment: BtoOnboardingActivationCodeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.resetErrorState()
    }
}
