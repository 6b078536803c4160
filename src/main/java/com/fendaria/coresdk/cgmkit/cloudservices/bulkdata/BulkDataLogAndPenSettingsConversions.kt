package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataPenSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataErrorLog
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogData
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import java.util.Date

// Conversions moved from BulkDataPersistenceMonitor.kt: they build BulkDataErrorLog and
// BulkDataPenSettings with fields that this tree's classes of those names (companion-only) lack.

fun DeveloperLogData.toBulkDataErrorLog(): BulkDataErrorLog {
    return BulkDataErrorLog(
        timestamp = Date(this.time.epochTime),
        errorCode = "",
        errorMessage = this.message,
        0
    )
}

fun PenSettings.toBulkDataPenSettings(): BulkDataPenSettings {
    return BulkDataPenSettings(
        penName = this.penName,
        batteryStatus = this.batteryStatus,
        deviceFirmwareVersion = this.deviceFirmwareVersion,
        deviceHardwareVersion = this.deviceHardwareVersion,
        deviceSoftwareVersion = this.deviceSoftwareVersion,
        deviceID = this.deviceID,
        deviceManufacturer = this.deviceManufacturer,
        deviceModel = this.deviceModel,
        manufacturerInfo = this.manufacturerInfo,
        primeDetection = this.primeDetection,
        primeMaximumUnits = this.primeMaximumUnits,
        primeMaximumTimeGapInMinutes = this.primeMaximumTimeGapInMinutes,
        primeAlgorithmVersion = this.primeAlgorithmVersion,
        appSyncTime = Date(this.appSyncTime.epochTime),
        recordLastUpdatedTime = this.recordLastUpdatedTime?.let { Date(it.epochTime) },
        medication = this.medication,
        penColor = this.penColor,
        actionType = this.actionType
    )
}
