/*
 * Forwards screen appear and disappear events from the UI straight to the injected bulk data
 * logger, passing the widget name as the top-of-screen title.
 */
package com.fendaria.appco.dexutils.bulkdata

import androidx.lifecycle.ViewModel

class BulkDataViewModel(
    private val bulkDataLogger: IDexBulkDataLogger
) : ViewModel() {

    fun screenAppeared(screenName: String, widgetName: String) {
        bulkDataLogger.logScreenAppeared(screenName, widgetName)
    }

    fun screenDisappeared(screenName: String, widgetName: String, duration: Long) {
        // Duration is passed on as the logger's secondPassed value.
        bulkDataLogger.logScreenDisappeared(screenName, widgetName, duration)
    }
}
