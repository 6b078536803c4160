/*
 * Handles the Next press on the activation code info screen: it logs the press through the
 * fragment's view model, then asks that view model to navigate to the enter-code step.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.entercode.BtoOnboardingActivationCodeInfoFragment

class ActivationCodeInfoNextClick(private val f: BtoOnboardingActivationCodeInfoFragment) : () -> Unit {
    override fun invoke() {
        f.viewModel.apply {
            bulkDataLogger.buttonPress(ScreenName.BtoOnboardingActivationCodeInfoScreen, ButtonAction.Next)

            navigateTo(BtoResourceProvider.actionFromBtoOnboardingActivationCodeInfoToEnterCode)
        }
    }
}
