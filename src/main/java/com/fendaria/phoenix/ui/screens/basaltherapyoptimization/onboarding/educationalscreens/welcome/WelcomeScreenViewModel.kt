package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import app.ui.Action
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.ScreenName
import app.ui.UiComponent
import app.ui.logAlert

@UiComponent
class WelcomeScreenViewModel(
    bulkDataLogger: IBulkDataLogger,
) : BaseViewModel(bulkDataLogger) {

    fun onBulkDataLoggingAction(action: Action) {
        bulkDataLogger.logAlert(action)
    }

    fun onNextClicked() {
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingWelcomeScreenToRecommendations)
    }

    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingWelcomeScreen, ButtonName.Back)
        navigateUp()
    }
}
