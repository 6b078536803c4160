package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.PenDoseCollector

internal class BulkDataPersistenceMonitorLatestPenDose(
    private val monitor: BulkDataPersistenceMonitor
) {
    suspend operator fun invoke() {
        monitor.persistence.penDoseRepository.latestPenDoseAsFlow.collect(
            PenDoseCollector(monitor)
        )
    }
}
