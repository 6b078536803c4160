package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.faq

import app.ui.BulkDataLoggingAction
import app.ui.ButtonAction
import app.ui.ConnectionCardScreenDisappearedLambda
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.logAction
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

// View model for Connection card FAQ screen
@MarkerAnnotation
class ConnectionCardFAQViewModel(
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    // Event handlers

    // Back arrow button - log the press and navigate up
    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoConnectionCardFAQScreen, ButtonAction.Back)
        navigateUp()
    }

    // Lifecycle events

    fun logBtoConnectionsFAQDisappeared() {
        bulkDataLogger.launchCoroutine(ConnectionCardScreenDisappearedLambda(this))
    }

    // Logging helpers

    // Forwards a logging action from the composable to the bulk data logger
    fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }
}
