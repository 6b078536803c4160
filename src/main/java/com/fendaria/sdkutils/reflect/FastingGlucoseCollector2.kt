/*
 * Queues each fasting glucose reading from a flow for bulk upload: the generic emit casts the
 * value, and the typed emit converts it and hands it to the monitor's bulk data collector.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose
import kotlinx.coroutines.flow.FlowCollector

class FastingGlucoseCollector2<T>(
    @JvmField val persistenceMonitor: BulkDataPersistenceMonitor
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a FastingGlucose throws at this cast.
        emit(value as FastingGlucose)
    }

    suspend fun emit(fastingGlucose: FastingGlucose) {
        // toBulkDataFastingGlucose is an extension declared inside the monitor
        val bulkDataFastingGlucose =
            with(persistenceMonitor) { fastingGlucose.toBulkDataFastingGlucose() }
        persistenceMonitor.bulkDataCollector.addBulkData(
            bulkDataFastingGlucose,
            true
        )
    }
}
