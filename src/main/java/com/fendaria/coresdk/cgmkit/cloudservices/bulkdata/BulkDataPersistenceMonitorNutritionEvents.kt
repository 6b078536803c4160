/*
 * Feeds the nutrition event repository's latest-event flow into a BulkDataFlowCollector bound to
 * the monitor, suspending the caller until that flow completes.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.BulkDataFlowCollector

class BulkDataPersistenceMonitorNutritionEvents(
    private val monitor: BulkDataPersistenceMonitor
) {
    suspend operator fun invoke() {
        monitor.persistence.nutritionEventRepository.latestNutritionEventAsFlow.collect(
            BulkDataFlowCollector(monitor)
        )
    }
}
