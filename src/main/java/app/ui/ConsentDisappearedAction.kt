/*
 * Reports the consent dialog's disappearance through the view model's bulk data logger as a single
 * suspend call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel

/**
 * Logs that the BTO onboarding consent dialog has disappeared.
 */
class ConsentDisappearedAction(
    private val model: BtoOnboardingConsentRequiredViewModel
) {
    suspend operator fun invoke() {
        val screenName = ScreenName.BtoOnboardingConsentRequiredDialog
        // Modal tags the log entry as a modal dialog.
        val screenType = ScreenType.Modal

        model.bulkDataLogger.screenDisappeared(screenName, screenType)
    }
}
