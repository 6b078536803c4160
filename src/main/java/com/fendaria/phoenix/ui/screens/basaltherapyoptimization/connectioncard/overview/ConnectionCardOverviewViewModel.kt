package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.overview

import app.ui.BulkDataLoggingAction
import app.ui.ButtonAction
import app.ui.ConnectionCardExitLogger
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.logAction
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

@MarkerAnnotation
class ConnectionCardOverviewViewModel (
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {
    // Event handlers

    // Back arrow button - log the press and navigate up
    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoConnectionCardOverviewScreen, ButtonAction.Back)
        navigateUp()
    }

    // Lifecycle events

    fun logBtoConnectionsOverviewDisappeared() {
        bulkDataLogger.launchCoroutine(ConnectionCardExitLogger(this))
    }

    // Logging helpers

    // Forwards a logging action from the composable to the bulk data logger
    fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }
}
