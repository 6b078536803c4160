/*
 * Logs a press of the consent button on the consent data-sharing dialog, then opens the consent
 * data web view, both through the fragment's view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

class ConsentRequiredAction(private val fragment: BtoOnboardingConsentRequiredDialogFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            bulkDataLogger.buttonPress(ScreenName.BtoOnboardingConsentDataSharingDialog, ButtonName.BtoOnBoardingConsent)
            showConsentDataWebView()
        }
    }
}
