package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.health.models.DiscreteSleep
import kotlinx.coroutines.flow.FlowCollector

internal class DiscreteSleepCollector(
    private val monitor: BulkDataPersistenceMonitor
) : FlowCollector<List<DiscreteSleep>> {
    override suspend fun emit(value: List<DiscreteSleep>) {
        value.forEach {
            monitor.bulkDataCollector.addBulkData(
                bulkDataRecord = monitor.toBulkDataDiscreteSleep(
                    bulkData = it,
                    recordStatus = RecordStatus.Deleted
                ),
                shouldCommit = true
            )
        }
    }
}
