package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataErrorLog
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogData
import java.util.Date

// Conversion moved from BulkDataPersistenceMonitor.kt: one developer-log record as a bulk-data error log
// (internal, as BulkDataErrorLog is).

internal fun DeveloperLogData.toBulkDataErrorLog(): BulkDataErrorLog {
    return BulkDataErrorLog(
        timestamp = Date(this.time.epochTime),
        errorCode = "",
        errorMessage = this.message,
        0
    )
}
