/*
 * Writes recent glucose sensor readings to Health Connect as blood glucose records, returning the
 * current time on success or null when nothing is written. It reads the enable flag and the last
 * stored reading timestamp from healthDataKeyManager, then fetches readings from systemService
 * over a bounded window. The readings are filtered, mapped to records, checked against write
 * permission and inserted in batches. Finally it stores a timestamp just past the last record, so
 * the next call starts after it.
 */
package com.fendaria.coresdk.cgmkit.health

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.BloodGlucose
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.extensions.reportableRawEgvValue
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import java.time.Instant
import java.time.ZoneOffset
import kotlin.math.max

private const val TAG = "HealthDataService"

internal suspend fun HealthDataService.writeGlucoseRecords(): Long? {
    if (healthDataKeyManager.getWriteGlucoseEnabled() != true) {
        developerLogger.d(TAG, "write glucose feature not enabled")
        return null
    }
    val currentTimeEpochMillis = timeProvider.getCurrentTime().epochTime
    val lastSensorReadingTimestamp = healthDataKeyManager.getLastSensorReadingTimestamp()
    val maxAge = config.glucoseConfig.healthDataMaxRetrospectiveTimeWindow
    // The window starts at the later of the retrospective limit and the stored timestamp; with
    // current 10,000,000, maxAge 3,600,000 and stored 8,000,000 it is max(6,400,000, 8,000,000) =
    // 8,000,000, and with nothing stored it is 6,400,000.
    val oldestTimeToShare = when (lastSensorReadingTimestamp) {
        null -> currentTimeEpochMillis - maxAge
        else -> max(currentTimeEpochMillis - maxAge, lastSensorReadingTimestamp)
    }
    val readings = systemService.getSensorReadings(
        oldestTimeToShare,
        currentTimeEpochMillis
    ).let {
        // A failure aborts the whole write and leaves the stored timestamp unchanged, so the same
        // window is fetched again next time.
        when (it) {
            is Result.Success -> it.value
            is Result.Failure -> {
                developerLogger.e(TAG, "Error getting sensor readings: ${it.reason.message}")
                return null
            }
        }
    }.filter {
        // Only nominal readings with a certain timestamp and a glucose value shown in range are
        // written.
        it.isNominal &&
        it.sensorReadingTimestamp.isCertain &&
        it.egvInfo.showEgv is ShowEgv.Value
    }
    // The client record ID joins txId and egvTxTime, so the same reading yields the same ID on
    // every run.
    val records = readings.map {
        developerLogger.d(TAG, "SensorReading: ${JsonHelper.commonGson.toJson(it)}")
        BloodGlucoseRecord(
            time = Instant.ofEpochMilli(it.sensorReadingTimestamp.epochTime),
            zoneOffset = ZoneOffset.UTC,
            level = BloodGlucose.milligramsPerDeciliter(it.reportableRawEgvValue().toDouble()),
            specimenSource = BloodGlucoseRecord.SPECIMEN_SOURCE_INTERSTITIAL_FLUID,
            metadata = Metadata.activelyRecorded(
                Device(
                    type = Device.TYPE_UNKNOWN,
                    manufacturer = "Fendaria Inc",
                    model = config.glucoseConfig.g7Gtin
                ),
                "${it.txId}${it.egvTxTime}",
                0L
            )
        )
    }
    // Returning here also leaves the stored timestamp where it was.
    if (records.isEmpty()) {
        return null
    }

    val requiredPermissions = setOf(HealthPermission.getWritePermission(BloodGlucoseRecord::class))
    // A resultValue other than true, including null, is treated as missing permission.
    if (hasPermissions(requiredPermissions).resultValue != true) {
        developerLogger.d(TAG, "No write permission granted for BloodGlucoseRecord")
        return null
    }
    healthConnectClient?.apply {
        // Inserts run in batches of at most 1000, so 2,500 records become three calls of 1000,
        // 1000 and 500.
        records.chunked(1000)
            .forEach { chunkedRecords->
                this.insertRecords(chunkedRecords)
                developerLogger.d(
                    TAG,
                    "Inserted ${records.size} record(s) for:${BloodGlucoseRecord::class.simpleName}"
                )
            }
    }

    // The last mapped record's time plus 1 ms becomes the lower bound for the next call's window.
    healthDataKeyManager.saveLastSensorReadingTimestamp(
        CalculatedTime(records.last().time.toEpochMilli(), false).plus(1L)
    )

    // This is the time captured at the start of the call, not the time of insertion.
    return currentTimeEpochMillis
}
