/*
 * Turns user actions on the screen into navigation and logging. Setting a dose time navigates
 * forward to dose configuration, and the back arrow logs a Back button press before navigating up.
 * Other logging actions are passed straight to the bulk data logger.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import app.ui.BulkDataLoggingAction
import app.ui.ButtonAction
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.logAction

class DosingAndLoggingViewModel(bulkDataLogger: IBulkDataLogger) : ObservableBulkDataLogger(bulkDataLogger) {

    fun onSetDoseTimeClicked() {
        // Unlike the back arrow, this path logs no button press of its own.
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingDosingAndLoggingScreenToDoseConfig)
    }

    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingDosindAndLoggingScreen, ButtonAction.Back)
        navigateUp()
    }

    fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }
}
