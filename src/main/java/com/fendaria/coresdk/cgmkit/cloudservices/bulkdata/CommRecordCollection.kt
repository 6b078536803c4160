/*
 * Sends communication records that pass both filters to a collector bound to this monitor.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.BulkDataPersistenceCollector
import kotlinx.coroutines.flow.filter

internal suspend fun BulkDataPersistenceMonitor.collectCommRecords() {
    // shouldPersist runs only on records that pass the server-communication filter.
    filterServerCommunications(commRecordFlow).filter { shouldPersist(it) }.collect(BulkDataPersistenceCollector(this))
}
