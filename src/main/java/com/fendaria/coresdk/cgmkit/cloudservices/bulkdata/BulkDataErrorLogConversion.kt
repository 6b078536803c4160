package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataErrorLog
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogData
import java.util.Date

// Conversion moved from BulkDataPersistenceMonitor.kt: it builds a BulkDataErrorLog with fields
// that this tree's class of that name (companion-only) lacks.

fun DeveloperLogData.toBulkDataErrorLog(): BulkDataErrorLog {
    return BulkDataErrorLog(
        timestamp = Date(this.time.epochTime),
        errorCode = "",
        errorMessage = this.message,
        0
    )
}
