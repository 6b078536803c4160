/*
 * Suspending callback that logs that the modal consent-required onboarding dialog has disappeared,
 * using the view model's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel
import kotlinx.coroutines.CoroutineScope

class ConsentScreenDisappearedLambda(
    private val model: BtoOnboardingConsentRequiredViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val bulkDataLogger = model.bulkDataLogger
        bulkDataLogger.screenDisappeared(ScreenName.BtoOnboardingConsentRequiredDialog, PresentationStyle.Modal)
    }
}
