package app.ui

import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager

/**
 * Bulk data event manager that ignores all logs.
 */
class BulkDataEventLogger : IBulkDataEventManager {
    override fun addEventLog(log: EventLog) {}
    override fun addErrorLog(msg: String, exceptionType: String) {}
}
