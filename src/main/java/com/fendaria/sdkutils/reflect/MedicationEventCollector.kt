/*
 * Flow collector that converts each emitted medication event into a bulk-data event and adds it to
 * the monitor's bulk data collector.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.MedicationEvent
import kotlinx.coroutines.flow.FlowCollector

/** @suppress */
public class MedicationEventCollector<T>(@JvmField val bulkDataMonitor: BulkDataPersistenceMonitor) :
    FlowCollector<MedicationEvent> {
    override suspend fun emit(value: MedicationEvent) {
        // run makes the monitor the implicit receiver for the conversion, which takes no record
        // status.
        val bulkDataEventModel = bulkDataMonitor.run {
            value.toBulkDataMedicationEvent()
        }

        bulkDataMonitor.bulkDataCollector.addBulkData(bulkDataEventModel, true)
    }

}
