/*
 * Wraps a type, sub type and optional detail map into an EventLog, naming the type by its
 * toString, and hands it to the logger.
 */
package com.fendaria.coresdk.g6txkit.eventloggerhelper

import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.EventLogType
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger

fun IEventLogger.logEvent(type: EventLogType, subType: String, moreInfo: Map<String, Any>?) {
    logEvent(EventLog(type.toString(), subType, moreInfo))
}
