package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.FastingGlucoseCollector

internal suspend fun BulkDataPersistenceMonitor.collectDeletedFastingGlucose() {
    persistence.fastingGlucoseRepository.deletedFastingGlucoseFlow.collect(FastingGlucoseCollector(this))
}
