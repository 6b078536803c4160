/*
 * Reports, through the view model's bulk data logger, that the consent data-sharing dialog
 * appeared as a modal screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel

class ConsentScreenAppearedLogger(
    private val viewModel: BtoOnboardingConsentRequiredViewModel,
) {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun logScreenAppeared() {
        viewModel.bulkDataLogger.screenAppeared(ScreenName.BtoOnboardingConsentDataSharingDialog, ScreenType.Modal)
    }
}
