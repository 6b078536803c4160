/*
 * Handles this screen's user actions: each handler logs its button press through the inherited
 * bulk data logger, then requests navigation with a BtoResourceProvider action. Back also writes a
 * string resource into the shared BtoStateMachine as its snackbar message before navigating.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.entercode

import androidx.compose.runtime.internal.StabilityInferred

import app.ui.BulkDataLoggingAction
import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ResourceIds
import app.ui.ScreenName
import app.ui.logAction

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine

@InjectableViewModel
@StabilityInferred(parameters = 0)
class BtoOnboardingActivationCodeInfoViewModel(
    logger: IBulkDataLogger,
    val btoStateMachine: BtoStateMachine,
    val resourceProvider: ResourceProvider,
) : ObservableBulkDataLogger(logger) {

    /**
     * Passes actions raised by the UI straight to the logger, with no screen-specific handling.
     */
    fun onBulkDataLoggingAction(action: BulkDataLoggingAction) = bulkDataLogger.logAction(action)

    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingActivationCodeInfoScreen,
            ButtonAction.Back
        )
        // The message is stored before navigateTo runs, so the state machine already holds it when
        // navigation is requested.
        btoStateMachine.setBtoSnackBarMessage(
            resourceProvider.getString(
                ResourceIds.btoSnackBarMessageId
            )
        )
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingBtoOnboardingActivationCodeDialogToConnectionsScreen)
    }

    /**
     * Logs first and navigates second, the same order as the back handler.
     */
    fun onNextClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingActivationCodeInfoScreen, ButtonAction.Next)
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingActivationCodeInfoToEnterCode)
    }
}
