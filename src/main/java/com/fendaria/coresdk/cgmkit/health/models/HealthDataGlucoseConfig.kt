package com.fendaria.coresdk.cgmkit.health.models

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * How glucose readings are written to the health data store.
 *
 * @property healthDataMaxRetrospectiveTimeWindow how far back readings are written, in milliseconds
 * @property healthDataMaxRearwardPostDatedDataWindow how far back post-dated data is accepted, in milliseconds
 * @property g7Gtin the G7 sensor's GTIN
 * @property highGlucoseAlarmReminder the high glucose level of the alarm reminder
 * @property lowGlucoseAlarmReminder the low glucose level of the alarm reminder
 */
data class HealthDataGlucoseConfig(
    val healthDataMaxRetrospectiveTimeWindow: Long,
    val healthDataMaxRearwardPostDatedDataWindow: Long,
    val g7Gtin: String,
    val highGlucoseAlarmReminder: Mgdl,
    val lowGlucoseAlarmReminder: Mgdl
)
