/*
 * Logs a tap on pair sensor as a bulk-data stability action, with the click handler starting a
 * coroutine that passes the constant to the inherited logger.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.pairing

import app.ui.ObservableBulkDataLogger
import app.ui.StabilityConstants2
import app.ui.logBulkDataAction
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class SensorPairViewModel(
    logger: IBulkDataLogger,
) : ObservableBulkDataLogger(logger) {

    fun onPairSensorClicked() {
        launchCoroutine {
            onBulkDataLoggingAction(StabilityConstants2.PAIR_SENSOR_CLICKED)
        }
    }

    /**
     * Routes any StabilityConstants2 value to the bulk data logger.
     */
    private fun onBulkDataLoggingAction(action: StabilityConstants2) {
        bulkDataLogger.logBulkDataAction(bdStabilityConstants = action)
    }
}
