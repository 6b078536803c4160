/*
 * Logs through the view model's bulk data logger that the modal cancel-consent review dialog has
 * disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

internal suspend fun CancelConsentReviewLogEffect(model: ClarityClinicScreenViewModel) {
    model.bulkDataLogger.screenDisappeared(
        ScreenName.ClarityClinicCancelConsentReviewDialog, PresentationStyle.Modal
    )
}
