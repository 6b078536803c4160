/*
 * Collects the pen dose repository's latest-dose flow into a PenDoseCollector bound to the
 * monitor; calling the instance suspends until that flow completes.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.PenDoseCollector
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

internal class BulkDataPersistenceMonitorLatestPenDose(
    private val monitor: BulkDataPersistenceMonitor
) {
    suspend operator fun invoke() {
        monitor.persistence.penDoseRepository.latestPenDoseAsFlow.collect(
            PenDoseCollector<PenDose>(monitor)
        )
    }
}
