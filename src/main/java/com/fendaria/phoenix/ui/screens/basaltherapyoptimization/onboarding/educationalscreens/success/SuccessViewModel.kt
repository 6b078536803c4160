/*
 * Handles input on the onboarding success screen: each button handler first logs its press through
 * the inherited bulk data logger, then either launches the success navigation task or navigates
 * up.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success

import androidx.lifecycle.viewModelScope

import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.BulkDataLoggingAction
import app.ui.SuccessNavigationTask
import app.ui.logAction

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine

import kotlinx.coroutines.launch

@InjectableViewModel
class SuccessViewModel(logger: IBulkDataLogger, val btoStateMachine: BtoStateMachine, val btoResourceProvider: BtoResourceProvider) : ObservableBulkDataLogger(logger) {
    fun onNextClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingSuccessScreen, ButtonAction.Done)
        // The task receives this view model and runs in viewModelScope, so clearing the view model
        // cancels it.
        viewModelScope.launch(block = SuccessNavigationTask(this))
    }

    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingSuccessScreen, ButtonAction.Back)
        navigateUp()
    }

    /**
     * Passes the action to the logger unchanged.
     */
    fun onBulkDataLoggingAction(stabilityConstants: BulkDataLoggingAction) {
        bulkDataLogger.logAction(stabilityConstants)
    }
}
