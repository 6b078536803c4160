/*
 * Declares intake for event logs and for error logs given as code and data strings.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata

import com.fendaria.coresdk.cgmkit.eventlogger.EventLog

interface IBulkDataEventManager {
    fun addEventLog(eventLog: EventLog)
    fun addErrorLog(code: String, data: String)
}
