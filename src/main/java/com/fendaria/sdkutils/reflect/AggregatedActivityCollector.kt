/*
 * Takes flow values, casts each to an aggregated activity, converts it to a bulk data event with
 * the deleted record status and adds it to the monitor's bulk data collector with the flag set to
 * true.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.toBulkDataAggregatedActivityEvent
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds each received aggregated activity to the bulk data as a deleted record.
 */
class AggregatedActivityCollector<T>(
    private val monitor: BulkDataPersistenceMonitor
) : FlowCollector<T> {

    /**
     * The cast is checked at runtime, so a value that is not an activity throws before reaching
     * the typed emit.
     */
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        emit(value as AggregatedActivity)
    }

    suspend fun emit(activity: AggregatedActivity) {

        monitor.bulkDataCollector.addBulkData(
            activity.toBulkDataAggregatedActivityEvent(RecordStatus.Deleted),
            true
        )

    }
}
