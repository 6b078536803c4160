/*
 * Flow collector that converts each fasting glucose value into a bulk-data record tagged
 * RecordStatus.Deleted and queues it through the monitor's bulk data collector.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose
import kotlinx.coroutines.flow.FlowCollector

public class FastingGlucoseCollector<T>(@JvmField val bulkDataMonitor: BulkDataPersistenceMonitor) :
    FlowCollector<FastingGlucose> {
    override suspend fun emit(value: FastingGlucose) {
        // run makes the monitor the implicit receiver for this conversion call.
        val bulkDataEventModel = bulkDataMonitor.run {
            value.toBulkDataFastingGlucose(RecordStatus.Deleted)
        }

        bulkDataMonitor.bulkDataCollector.addBulkData(bulkDataEventModel, true)
    }
}
