/*
 * Turns each medication event from a flow into a bulk data record marked RecordStatus.Deleted and
 * adds it to the persistence monitor's bulk data collector, so every event this collector receives
 * is queued as a deletion.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.MedicationEvent
import kotlinx.coroutines.flow.FlowCollector

class MedicationEventCollector2<T>(
    @JvmField val persistenceMonitor: BulkDataPersistenceMonitor
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a MedicationEvent throws at this cast.
        emit(value as MedicationEvent)
    }

    suspend fun emit(medicationEvent: MedicationEvent) {
        val bulkDataMedicationEvent =
            persistenceMonitor.toBulkDataMedicationEvent(
                medicationEvent = medicationEvent,
                status = RecordStatus.Deleted
            )
        persistenceMonitor.bulkDataCollector.addBulkData(
            bulkDataMedicationEvent,
            true
        )
    }
}
