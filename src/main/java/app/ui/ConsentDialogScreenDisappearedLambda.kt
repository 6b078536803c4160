/*
 * Suspend callback that tells the view model's bulk data logger that the consent data-sharing
 * dialog screen disappeared, recording it as a modal.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel

import kotlinx.coroutines.CoroutineScope

class ConsentDialogScreenDisappearedLambda(
    val v: BtoOnboardingConsentRequiredViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.v.bulkDataLogger.screenDisappeared(ScreenName.BtoOnboardingConsentDataSharingDialog, ScreenType.Modal)
    }
}
