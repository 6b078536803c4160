/*
 * Runs as a suspending block that ignores its coroutine scope. It passes the view model's
 * bulkDataLogger the dialog's screen name with a Modal presentation style.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensDataConsentsViewModel

import kotlinx.coroutines.CoroutineScope

// Reports that the cancel-consent review dialog has left the screen.
class ScreenDisappearedCoroutine6(val model: G7PensDataConsentsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.bulkDataLogger.screenDisappeared(
                ScreenName.G7PensCancelConsentReviewDialog,
                PresentationStyle.Modal
        )
    }
}
