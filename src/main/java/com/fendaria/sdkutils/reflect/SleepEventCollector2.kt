package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SleepEventCollector2(
    private val monitor: BulkDataPersistenceMonitor
) : FlowCollector<List<SleepEvent>> {
    override suspend fun emit(value: List<SleepEvent>) {
        value.forEach {
            monitor.bulkDataCollector.addBulkData(
                bulkDataRecord = monitor.toBulkDataSleepEvent(
                    bulkData = it,
                    recordStatus = RecordStatus.Deleted
                ),
                shouldCommit = true
            )
        }
    }
}
