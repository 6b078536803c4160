/*
 * Holds one restored workout record as a Gson-mapped object, where every JSON key matches its
 * property name through @SerializedName, so renaming a property leaves the wire key unchanged
 * until its annotation is edited too.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.google.gson.annotations.SerializedName

/**
 * Seven properties are non-null (recordId, both start times, isManuallyEntered, recordedTime,
 * durationSeconds, recordVersion) and the rest may be null. All times stay unparsed strings, and
 * durationSeconds is kept apart from the start and end times with no check here that they agree.
 * distance only has meaning together with distanceUnits. As a data class, equals, hashCode and
 * copy cover all 26 properties, so two records with the same recordId but a different
 * recordVersion compare unequal.
 */
data class WorkoutEvent (
        @SerializedName("recordId")
        val recordId: String,

        @SerializedName("sourcePlatform")
        val sourcePlatform: SourcePlatform?,

        @SerializedName("workoutType")
        val workoutType: String?,

        @SerializedName("startSystemTime")
        val startSystemTime: String,

        @SerializedName("startDisplayTime")
        val startDisplayTime: String,

        @SerializedName("endSystemTime")
        val endSystemTime: String?,

        @SerializedName("workoutIntensity")
        val workoutIntensity: ActivityIntensity?,

        @SerializedName("isManuallyEntered")
        val isManuallyEntered: Boolean,

        @SerializedName("weatherTemperature")
        val weatherTemperature: Float?,

        @SerializedName("weatherHumidity")
        val weatherHumidity: Float?,

        @SerializedName("isIndoorWorkout")
        val isIndoorWorkout: Boolean?,

        @SerializedName("distance")
        val distance: Float?,

        @SerializedName("distanceUnits")
        val distanceUnits: DistanceUnit?,

        @SerializedName("recordMetadata")
        val recordMetadata: String?,

        @SerializedName("totalActiveEnergy")
        val totalActiveEnergy: Int?,

        @SerializedName("totalRestingEnergy")
        val totalRestingEnergy: Int?,

        @SerializedName("averageHeartRate")
        val averageHeartRate: Int?,

        @SerializedName("sourceId")
        val sourceId: String?,

        @SerializedName("sourceName")
        val sourceName: String?,

        @SerializedName("sourceVersion")
        val sourceVersion: String?,

        @SerializedName("recordedTime")
        val recordedTime: String,

        @SerializedName("durationSeconds")
        val durationSeconds: Int,

        @SerializedName("recordVersion")
        val recordVersion: String,

        @SerializedName("recordStatus")
        val recordStatus: RecordStatus?,

        @SerializedName("notes")
        val notes: String?,

        @SerializedName("photoDataStr")
        val photoDataStr:String?)
