/*
 * Reacts to a try-again press on a daily-requirements error dialog. It first sets the view model's
 * error flow to DISMISS, then logs the TryAgain press against the matching dialog screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment
import kotlinx.coroutines.flow.update

class DailyRequirementsErrorHandler(
    private val fragment: DailyRequirementsFragment
) : Function1<DailyRequirementsError, Unit> {
    override fun invoke(
        btoError: DailyRequirementsError
    ) {
        val viewModel = fragment.viewModel
        viewModel._btoErrorFlow.update {
            BtoErrorType.DISMISS
        }
        // Only SERVER_ERROR logs the server-error screen; every other error value is logged as the
        // internet-required dialog.
        if (btoError == DailyRequirementsError.SERVER_ERROR) {
            viewModel.bulkDataLogger.buttonPress(
                ScreenName.BtoOnboardingServerErrorDialog,
                ButtonAction.TryAgain
            )
        } else {
            viewModel.bulkDataLogger.buttonPress(
                ScreenName.BtoOnboardingInternetRequiredDialog,
                ButtonAction.TryAgain
            )
        }
    }
}
