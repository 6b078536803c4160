package com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper

import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger

fun IEventLogger.logEvent(type: EventLogType, subType: String, moreInfo: Map<String, Any?>?) {
    logEvent(EventLog(type.toString(), subType, moreInfo))
}

/**
 * Logs a message of [messageType] sent to the paired watch or phone.
 */
fun IEventLogger.logCommunicationMessageSent(messageType: String) {
    logEvent(EventLogType.Communication, messageType, null)
}

/**
 * Logs a message of [messageType] received from the paired watch or phone.
 */
fun IEventLogger.logCommunicationMessageReceived(messageType: String) {
    logEvent(EventLogType.Communication, messageType, null)
}
