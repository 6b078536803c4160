/*
 * Handles Cancel in the internet-required dialog: logs the button press first, then shows the
 * setup-cancelled message and dismisses.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class CancelSetupAction4(@JvmField val fragment: BtoOnboardingActivationCodeFragment) : Function0<Unit> {
  override fun invoke() {
    with(fragment) {
      bulkDataLogger.buttonPress(BulkDataScreen.BtoOnboardingInternetRequiredDialog, BulkDataButton.Cancel)
      viewModel.showSetupCancelledMessageAndDismiss()
    }
  }
}
