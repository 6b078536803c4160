package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.UserEventDeleteCollector

internal class DeletedUserEventWatcher(private val monitor: BulkDataPersistenceMonitor) {

    suspend fun run() {
        val userEventRecordFlow = monitor.persistence
            .userEventRepository
            .deletedEventsFlow
            .filter(monitor)
        userEventRecordFlow.collect(UserEventDeleteCollector(monitor))

    }

}
