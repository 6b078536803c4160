/*
 * Sends each deleted fasting glucose record from the repository flow to a collector bound to this
 * monitor.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.FastingGlucoseCollector
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose

internal suspend fun BulkDataPersistenceMonitor.collectDeletedFastingGlucose() {
    // The caller stays suspended while this flow is active.
    persistence.fastingGlucoseRepository.deletedFastingGlucoseFlow.collect(FastingGlucoseCollector<FastingGlucose>(this))
}
