/*
 * Builds a flow that, on each collect call, collects the source flow through a
 * BulkDataFilterCollector, so filtering runs lazily for each subscriber.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BulkDataFilterFlow(private val flow: Flow<UserEventRecord>, private val monitor: BulkDataPersistenceMonitor) :
    Flow<UserEventRecord> {

    override suspend fun collect(collector: FlowCollector<UserEventRecord>) {
        // No records pass until collect is called, and every collection of this flow shares the
        // same monitor.
        flow.collect(BulkDataFilterCollector(collector, monitor))
    }
}


// Passes on only the records that the monitor's bulk data filter accepts.
internal fun Flow<UserEventRecord>.filter(monitor: BulkDataPersistenceMonitor): Flow<UserEventRecord> =
    BulkDataFilterFlow(this, monitor)
