package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.NutritionEventCollector
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent

/**
 * Collects the deleted nutrition events of the nutrition event repository with a [NutritionEventCollector]
 */
internal suspend fun BulkDataPersistenceMonitor.observeDeletedNutritionEvents() {
    persistence.nutritionEventRepository.deletedNutritionEventFlow.collect(NutritionEventCollector<NutritionEvent>(this))
}
