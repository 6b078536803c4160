/*
 * Handles the cancel button of the activation-code error dialog: it logs the press for that
 * dialog's screen, then has the fragment's view model show a setup-cancelled message and dismiss.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class CancelSetupAction2 constructor(
  private val btoOnboardingActivationCodeFragment: BtoOnboardingActivationCodeFragment,
) : Function0<Unit> {
  override fun invoke() {
    btoOnboardingActivationCodeFragment.bulkDataLogger.buttonPress(ScreenName.BtoOnboardingCodeErrorDialog,
        ButtonName.Cancel)
    btoOnboardingActivationCodeFragment.viewModel.showSetupCancelledMessageAndDismiss()
  }
}
