package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.toBulkDataPenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds each collected [PenDose] to the monitor's bulk data collector as a record
 * with status [RecordStatus.Deleted], stamped with the current universal time.
 */
class BulkDataPenDoseCollector(private val monitor: BulkDataPersistenceMonitor) :
    FlowCollector<PenDose> {
    override suspend fun emit(value: PenDose) {
        monitor.bulkDataCollector.addBulkData(
            value.toBulkDataPenDose(
                RecordStatus.Deleted,
                monitor.universalTimeProvider.getCurrentTime()
            ),
            true
        )
    }
}
