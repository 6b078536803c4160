package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel
import kotlinx.coroutines.CoroutineScope

// Reports the consent-required dialog as a modal screen to the bulk data logger
class BtoConsentScreenLogger(private val viewModel: BtoOnboardingConsentRequiredViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bulkDataLogger.screenAppeared(
            ScreenName.BtoOnboardingConsentRequiredDialog,
            ScreenType.Modal
        )
    }
}
