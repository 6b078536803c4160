/*
 * After consent is revoked, turns sharing off, resets unfinished share onboarding and then asks
 * the dialog to close.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogViewModel

class RevokeConsentSuspendLambda(
  private val viewModel: CamsConsentRevokedConfirmationDialogViewModel,
) {
  suspend fun invokeSuspend() {
    viewModel.shareFollowerTracker.setShareEnabled(false)
    viewModel.shareOnboardingStateChecker.apply {
      // Finished onboarding is left alone; only unfinished onboarding goes back to OVERVIEW.
      if (!isCompleted()) setState(ShareOnboardingState.OVERVIEW)
    }
    // postValue can be called off the main thread, and observers get the value on the main thread.
    viewModel._dismissDialog.postValue(true)
  }
}
