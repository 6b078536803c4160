/*
 * Forwards user event records to a wrapped collector, dropping each one the monitor's bulk data
 * filter rejects.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

import kotlinx.coroutines.flow.FlowCollector

class BulkDataFilterCollector(
    private val collector: FlowCollector<UserEventRecord>,
    private val monitor: BulkDataPersistenceMonitor
) :
    FlowCollector<UserEventRecord> {

    override suspend fun emit(userEvent: UserEventRecord) {
        // The filter is checked once per record in arrival order, and a rejected record is never
        // emitted downstream.
        if (monitor.bulkDataFilter(userEvent)) {
            collector.emit(userEvent)
        }
    }

}
