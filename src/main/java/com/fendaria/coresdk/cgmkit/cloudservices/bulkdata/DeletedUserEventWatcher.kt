/*
 * Streams deleted user event records, narrowed by the monitor's bulk data filter, into a
 * UserEventDeleteCollector bound to the same monitor.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.UserEventDeleteCollector
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

internal class DeletedUserEventWatcher(private val monitor: BulkDataPersistenceMonitor) {

    suspend fun run() {
        val userEventRecordFlow = monitor.persistence
            .userEventRepository
            .deletedEventsFlow
            .filter(monitor)
        // Suspends until the filtered flow completes.
        userEventRecordFlow.collect(UserEventDeleteCollector<UserEventRecord>(monitor))

    }

}
