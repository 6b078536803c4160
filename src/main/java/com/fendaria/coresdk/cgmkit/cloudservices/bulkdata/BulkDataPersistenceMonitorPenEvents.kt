/*
 * Collects the pen event repository's flow into a PenEventCollector bound to the monitor; calling
 * the instance suspends until that flow completes.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.PenEventCollector
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

internal class BulkDataPersistenceMonitorPenEvents(
    private val monitor: BulkDataPersistenceMonitor
) {
    suspend operator fun invoke() = monitor.persistence.penEventRepository.penEventsAsFlow.collect(PenEventCollector<PenEvent>(monitor))

}
