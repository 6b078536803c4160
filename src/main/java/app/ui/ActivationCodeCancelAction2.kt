/*
 * Records a Cancel press for the server error dialog screen, then asks the fragment's view model
 * to show the setup-cancelled message and dismiss.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

internal class ActivationCodeCancelAction2(
    private val fragment: BtoOnboardingActivationCodeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.bulkDataLogger.buttonPress(ScreenName.BtoOnboardingServerErrorDialog, ButtonName.Cancel)
        fragment.viewModel.showSetupCancelledMessageAndDismiss()
    }
}
