package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

import kotlinx.coroutines.flow.FlowCollector

class BulkDataPersistenceMonitorFilterCollector(
    private val collector: FlowCollector<UserEventRecord>,
    private val monitor: BulkDataPersistenceMonitor
): FlowCollector<UserEventRecord> {

    // Passes on only the records that the monitor's bulk data filter accepts.
    override suspend fun emit(value: UserEventRecord) {
        if (monitor.bulkDataFilter(value)) {
            collector.emit(value)
        }
    }
}
