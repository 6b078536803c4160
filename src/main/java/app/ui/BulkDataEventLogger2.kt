/*
 * Sends bulk-data error messages to the developer logger and event logs to a lazily created event
 * logger.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager

class BulkDataEventLogger2 : IBulkDataEventManager, KoinAware {
    /**
     * SYNCHRONIZED builds the logger once even if first calls race.
     */
    private val eventLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, FullTouchEventWatcher24(this, null, null))
    val developerLogger: IDeveloperLogger = DeveloperLogger

    override fun addErrorLog(message: String, details: String) {
        developerLogger.e(message, details)
    }

    override fun addEventLog(eventLog: EventLog) {
        // A failed cast to IEventLogger or a logging error is swallowed by the catch below, so
        // callers never see it.
        try {
            (eventLogger as IEventLogger).logEvent(eventLog)
        } catch (e: Exception) {
            // Failures while logging an event are ignored
        }
    }

    override fun getKoin(): KoinContainer {
        return KoinAwareDefaults.getKoin(this)
    }
}
