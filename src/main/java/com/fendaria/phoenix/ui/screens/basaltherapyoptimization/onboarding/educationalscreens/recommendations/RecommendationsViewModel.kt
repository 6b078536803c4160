/*
 * Handles user actions on the recommendations onboarding screen. Each button handler first logs
 * the press under this screen's name, then emits a navigation event through the inherited
 * navigateTo or navigateUp. The fragment observes these events and carries them out.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import app.ui.BulkDataLoggingAction
import app.ui.ButtonAction
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.logAction

class RecommendationsViewModel(bulkDataLogger: IBulkDataLogger) :
    ObservableBulkDataLogger(bulkDataLogger) {
    fun onNextClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingRecommendationsScreen,
            ButtonAction.Next,
        )
        // Next moves forward to the optimal dosing destination.
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingRecommendationsScreenToOptimalDosing)
    }

    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingRecommendationsScreen,
            ButtonAction.Back,
        )
        // Back pops to the previous destination instead of naming one.
        navigateUp()
    }

    /**
     * Forwards logging actions raised by the UI straight to the shared logger.
     */
    fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }
}
