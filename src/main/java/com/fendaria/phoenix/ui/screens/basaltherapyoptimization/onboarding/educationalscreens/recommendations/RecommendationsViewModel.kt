package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import app.ui.BtoOnboardingRecommendationsAction
import app.ui.ButtonAction
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.navigateTo
import app.ui.performLoggingAction

class RecommendationsViewModel(bulkDataLogger: IBulkDataLogger) :
    ObservableBulkDataLogger(bulkDataLogger) {
    fun onNextClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingRecommendationsScreen,
            ButtonAction.Next,
        )
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingRecommendationsScreenToOptimalDosing)
    }

    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.BtoOnboardingRecommendationsScreen,
            ButtonAction.Back,
        )
        navigateUp()
    }

    fun onBulkDataLoggingAction(action: BtoOnboardingRecommendationsAction) {
        performLoggingAction(bulkDataLogger, action)
    }
}
