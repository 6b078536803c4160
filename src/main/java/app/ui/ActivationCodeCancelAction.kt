/*
 * Click handler that logs a button press through the fragment's logger, then asks its view model
 * to show the setup-cancelled message and dismiss.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class ActivationCodeCancelAction(val fragment: BtoOnboardingActivationCodeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.bulkDataLogger.buttonPress(ScreenName.BtoOnboardingLoggedOutErrorDialog, ButtonAction.LogIn)
        fragment.viewModel.showSetupCancelledMessageAndDismiss()
    }
}
