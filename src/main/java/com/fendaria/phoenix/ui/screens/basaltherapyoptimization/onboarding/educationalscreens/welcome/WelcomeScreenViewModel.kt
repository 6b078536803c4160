/*
 * Turns welcome-screen user actions into logging and navigation requests on BaseViewModel, which
 * the fragment observes. Next moves on to the recommendations screen without logging anything,
 * while back logs a button press and then navigates up.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import app.ui.BulkDataLoggingAction
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.ScreenName
import app.ui.UiComponent
import app.ui.logAction

@UiComponent
class WelcomeScreenViewModel(
    bulkDataLogger: IBulkDataLogger,
) : BaseViewModel(bulkDataLogger) {

    /**
     * Lets the screen pass any logging action straight to the bulk-data logger it shares with
     * BaseViewModel.
     */
    fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }

    fun onNextClicked() {
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingWelcomeScreenToRecommendations)
    }

    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingWelcomeScreen, ButtonName.Back)
        navigateUp()
    }
}
