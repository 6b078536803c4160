/*
 * Wraps a record flow so that collecting it sends every upstream record through the monitor's bulk
 * data filter before it reaches the downstream collector.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BulkDataPersistenceMonitorFilter(
    private val flow: Flow<UserEventRecord>,
    private val monitor: BulkDataPersistenceMonitor
) : Flow<UserEventRecord> {
    override suspend fun collect(collector: FlowCollector<UserEventRecord>) {
        // Each collection wraps the given collector anew and re-collects the upstream flow.
        flow.collect(BulkDataPersistenceMonitorFilterCollector(collector, monitor))
    }
}
