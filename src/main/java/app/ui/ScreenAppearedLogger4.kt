/*
 * Logs the G7 pens cancel-consent review dialog as a modal screen appearance through
 * bulkDataLogger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensDataConsentsViewModel

suspend fun G7PensDataConsentsViewModel.ScreenAppearedLogger4() {
    bulkDataLogger.screenAppeared(
        ScreenName.G7PensCancelConsentReviewDialog,
        PresentationStyle.Modal
    )
}
