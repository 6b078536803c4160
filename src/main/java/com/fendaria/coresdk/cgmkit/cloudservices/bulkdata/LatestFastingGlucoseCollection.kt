/*
 * Sends each latest fasting glucose value from the repository flow to a collector bound to this
 * monitor.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.FastingGlucoseCollector2

internal suspend fun BulkDataPersistenceMonitor.collectLatestFastingGlucose() {
    persistence.fastingGlucoseRepository.latestFastingGlucoseFlow.collect(FastingGlucoseCollector2(this))
}
