/*
 * Tells the view model's bulk data logger that the cancel-consent review dialog has appeared and
 * is presented modally.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicScreenAppearedLambda2(
    private val clarityClinicScreenViewModel: ClarityClinicScreenViewModel
) {
    /**
     * Marked suspend, so it can only be called from a coroutine.
     */
    suspend operator fun invoke() {
        clarityClinicScreenViewModel.bulkDataLogger.screenAppeared(
            ScreenName.ClarityClinicCancelConsentReviewDialog,
            PresentationStyle.Modal
        )
    }
}
