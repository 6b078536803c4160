/*
 * Flow collector that converts each emitted aggregated activity into a bulk-data event with the
 * imported extension, then adds it to the monitor's bulk data collector, calling addBulkData once
 * per value and passing true.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.toBulkDataAggregatedActivityEvent
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity
import kotlinx.coroutines.flow.FlowCollector

/** @suppress */
public class AggregatedActivityCollector2<T>(@JvmField val bulkDataMonitor: BulkDataPersistenceMonitor) :
    FlowCollector<AggregatedActivity> {
    override suspend fun emit(value: AggregatedActivity) {
        val bulkDataEventModel = value.toBulkDataAggregatedActivityEvent()

        bulkDataMonitor.bulkDataCollector.addBulkData(bulkDataEventModel, true)
    }
}
