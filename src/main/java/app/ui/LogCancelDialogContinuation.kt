/*
 * Logs the dialog screen with true, then posts true so observers of the cancel-dialog flag show
 * it.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel

suspend fun logCancelDialog(model: ShareOnboardingConsentViewModel) {
    model.logDialogScreen(true)
    model._showCancelDialog.postValue(true)
}
