/*
 * Implements the alert service's logging delegate: each bulk-data call wraps its type, subtype and
 * optional info map in an EventLog and hands it to the injected event manager.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.alertsservice.LoggingDelegate
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager

class BulkDataLogger(val eventManager: IBulkDataEventManager) : LoggingDelegate {
    override fun logBulkData(type: String, subType: String, info: Map<String, Any>?) {
        // A null info map is passed into EventLog as given.
        val log = EventLog(type, subType, info)
        this.eventManager.addEventLog(log)
        val prefix = ""
        val separator = ""
        // The message is built but not emitted anywhere.
        val message = prefix + log.type + separator + log.sub_type + separator + log.more_info
    }
}
