/*
 * Flow collector that converts each event in every emitted list through the monitor and adds it to
 * the monitor's bulk data collector.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import kotlinx.coroutines.flow.FlowCollector

class SleepEventCollector<T>(private val monitor: BulkDataPersistenceMonitor) : FlowCollector<List<SleepEvent>> {
    override suspend fun emit(value: List<SleepEvent>) {
        // Events are added one by one in list order, so an empty list adds nothing.
        value.forEach { sleepEvent ->
            monitor.bulkDataCollector.addBulkData(monitor.toBulkDataSleepEvent(sleepEvent), true)
        }
    }
}
