/*
 * Reports the cancel-consent review modal as disappeared through the view model's bulk data
 * logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

suspend fun ClarityClinicScreenViewModel.logClarityCancelDisappeared() {
  bulkDataLogger.screenDisappeared(
    ScreenName.ClarityClinicCancelConsentReviewDialog,
    ScreenType.Modal
  )
}
