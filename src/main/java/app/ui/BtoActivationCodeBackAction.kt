/*
 * Back-button handler for the activation code fragment: logs the Back press with the fragment's
 * nav controller, launches ActivationCodeClearLambda on the view model, then navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class BtoActivationCodeBackAction(private val fragment: BtoOnboardingActivationCodeFragment) :
    () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val nav = fragment.findNavController()
        viewModel.logNavId(nav, ButtonName.Back)
        viewModel.launchCoroutine(ActivationCodeClearLambda(viewModel, null))
        viewModel.navigateUp()
    }
}
