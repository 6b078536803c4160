/*
 * Streams deleted medication events from the medication repository into a
 * MedicationEventCollector2 bound to the same monitor.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.MedicationEventCollector2

internal class DeletedMedicationEventWatcher(private val monitor: BulkDataPersistenceMonitor) {

    suspend fun run() {
        val medicationEventFlow = monitor
            .persistence
            .medicationEventRepository
            .deletedMedicationEventFlow
        // Suspends for as long as the source flow keeps emitting.
        medicationEventFlow.collect(MedicationEventCollector2(monitor))
    }

}
