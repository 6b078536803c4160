/*
 * Each value emitted into this flow collector is cast to a NutritionEvent, converted by the
 * persistence monitor and passed to that monitor's bulk data collector with a true flag, so
 * collecting a flow stores its items one by one.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent

import kotlinx.coroutines.flow.FlowCollector

class BulkDataFlowCollector<T>(val bulkDataPersistenceMonitor: BulkDataPersistenceMonitor) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        emit(value as NutritionEvent)
    }

    suspend fun emit(value: NutritionEvent) {
        val bulkDataNutritionEvent = bulkDataPersistenceMonitor.toBulkDataNutritionEvent(value)
        bulkDataPersistenceMonitor.bulkDataCollector.addBulkData(bulkDataNutritionEvent, true)
    }
}
