/*
 * Extension on the consent view model that logs the dialog screen, then posts true to its
 * cancel-dialog value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel

suspend fun ShareOnboardingConsentViewModel.showCancelDialogCoroutine(){
    logDialogScreen(true)
    _showCancelDialog.postValue(true)
}
