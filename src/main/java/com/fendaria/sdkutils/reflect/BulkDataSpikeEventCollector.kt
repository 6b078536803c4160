/*
 * Adds each spike event of an emitted list to the monitor's bulk data collector in list order,
 * converting it first.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.toBulkDataSpikeEvent
import com.fendaria.coresdk.cgmkit.stelo.SpikeEvent

import kotlinx.coroutines.flow.FlowCollector

class BulkDataSpikeEventCollector<T>(private val monitor: BulkDataPersistenceMonitor) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Erasure means only the List part is checked here; a wrong element type fails later, in
        // the loop.
        emit(value as List<SpikeEvent>)
    }

    suspend fun emit(list: List<SpikeEvent>) {
        for (event in list) {
            monitor.bulkDataCollector.addBulkData(event.toBulkDataSpikeEvent(), true)
        }
    }
}
