package com.fendaria.coresdk.cgmkit.eventlogger

import com.fendaria.cgmfoundation.dexfoundation.Injectable

/**
 * Records user-activity events for bulk data.
 */
interface IEventLogger : Injectable {
    fun logEvent(eventLog: EventLog)
}
