/*
 * Runs the consent screen's side effects when it appears: first logs the dialog screen, then
 * records the screen appearance.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel

private suspend fun ConsentScreenEffect(model: ShareOnboardingConsentViewModel, controller: NavController) {
    model.logDialogScreen(false)
    model.bulkDataLogger.screenAppeared(controller, true)
}
