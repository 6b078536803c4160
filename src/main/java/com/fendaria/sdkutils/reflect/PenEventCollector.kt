/*
 * Sends each pen event emitted by a flow into the monitor's bulk data collector, after converting
 * it to a bulk data pen event.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.toBulkDataPenEvent
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import kotlinx.coroutines.flow.FlowCollector

class PenEventCollector<T>(private val monitor: BulkDataPersistenceMonitor) :
  FlowCollector<PenEvent> {
  override suspend fun emit(event: PenEvent) {
    // The flag true is passed on every add.
    monitor.bulkDataCollector.addBulkData(event.toBulkDataPenEvent(), true)
  }
}
