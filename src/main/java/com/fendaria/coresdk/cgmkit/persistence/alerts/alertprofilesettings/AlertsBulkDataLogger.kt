/*
 * Adapts the LoggingDelegate bulk-data callback to an IEventLogger: logBulkData passes its three
 * arguments to dispatch, which builds an EventLog and hands it to the current eventLogger. Through
 * dispatch, the logger field can also be read or swapped.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.coresdk.cgmkit.alertsservice.LoggingDelegate
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.sdkutils.reflect.ValueCache

/**
 * Logs the event to eventlogger
 */
class AlertsBulkDataLogger(var eventLogger: IEventLogger) : LoggingDelegate {
    // Key 1 reads the logger, key 2 replaces it, key 2906 logs an event.
    public fun dispatch(key: Int, vararg obj_arr: Any?): Any? {
        // The key is reduced modulo a value read from ValueCache, so the cached value decides
        // which branch runs, not the literal key alone. Any result that matches no branch returns
        // null.
        when (key % (ValueCache.getValue() xor -0x250c8aed)) {
            2 -> {
                eventLogger = (obj_arr[0]) as IEventLogger
            }
            2906 -> {
                // The casts depend on the argument order type, subType, moreInfo, and an argument
                // of the wrong type throws ClassCastException.
                val type = (obj_arr[0]) as String
                val subType = (obj_arr[1]) as String
                val moreInfo = (obj_arr[2]) as Map<String, Any?>?
                val eventLog = EventLog(type, subType, moreInfo)
                eventLogger.logEvent(eventLog)
                return null
            }
            1 -> return eventLogger
        }
        return null
    }

    override fun logBulkData(type: String, subType: String, moreInfo: Map<String, Any>?) {
        dispatch(404377, type, subType, moreInfo)
    }
}
