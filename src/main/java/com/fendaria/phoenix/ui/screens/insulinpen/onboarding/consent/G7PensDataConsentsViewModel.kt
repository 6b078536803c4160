/*
 * Supports a consent screen in pen onboarding by sending button and screen events through the
 * inherited bulk data logger. On cancel it also marks the cancel-setup consent step as the
 * previous screen in the onboarding checker.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import app.ui.ButtonAction
import app.ui.ConsentStep
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenAppearedLogger4
import app.ui.ScreenDisappearedCoroutine6
import app.ui.ScreenName
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

class G7PensDataConsentsViewModel(
    logger: IBulkDataLogger,
    resource: G7PenOnBoardingResource,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
) : ObservableBulkDataLogger(logger) {
    /**
     * Read once at construction, so later changes in the resource do not reach this field.
     */
    val cancelDescription = resource.cancelConsentDescription

    fun logScreenAppeared() {
        // Records a CancelSetup press under the web view screen name before the appeared coroutine
        // starts.
        bulkDataLogger.buttonPress(ScreenName.G7PensWebView, ButtonAction.CancelSetup)
        bulkDataLogger.launchCoroutine { this@G7PensDataConsentsViewModel.ScreenAppearedLogger4() }
    }

    fun logScreenDisappeared() {
        bulkDataLogger.buttonPress(ScreenName.G7PensCancelSetupBeforePairing, ButtonAction.CancelSetup)
        bulkDataLogger.launchCoroutine(ScreenDisappearedCoroutine6(this))
    }

    fun setCancelSetup() {
        // Logs the disappearance events before the checker's previous step becomes CANCEL_SETUP.
        logScreenDisappeared()
        g7PenOnboardingChecker.setDataConsentsPreviousScreen(ConsentStep.CANCEL_SETUP)
    }
}
