package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.NutritionEventCollector

/**
 * Collects the deleted nutrition events of the nutrition event repository with a [NutritionEventCollector]
 */
internal suspend fun BulkDataPersistenceMonitor.observeDeletedNutritionEvents() {
    persistence.nutritionEventRepository.deletedNutritionEventFlow.collect(NutritionEventCollector(this))
}
