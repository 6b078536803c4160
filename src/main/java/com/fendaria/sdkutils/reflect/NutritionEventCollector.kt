/*
 * Flow collector that converts each nutrition event into a bulk-data record tagged
 * RecordStatus.Deleted and queues it through the monitor's bulk data collector.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent
import kotlinx.coroutines.flow.FlowCollector

public class NutritionEventCollector<T>(@JvmField val bulkDataMonitor: BulkDataPersistenceMonitor) :
    FlowCollector<NutritionEvent> {
    override suspend fun emit(value: NutritionEvent) {
        // run makes the monitor the implicit receiver for this conversion call.
        val bulkDataEventModel = bulkDataMonitor.run {
            value.toBulkDataNutritionEvent(RecordStatus.Deleted)
        }

        bulkDataMonitor.bulkDataCollector.addBulkData(bulkDataEventModel, true)
    }
}
