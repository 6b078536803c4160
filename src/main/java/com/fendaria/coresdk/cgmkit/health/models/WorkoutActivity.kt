/*
 * Holds one workout record from a source platform as a Gson-mapped data class whose JSON keys
 * match its property names, and exposes it as a displayable event keyed by its string record id.
 * Most fields are mutable and many are nullable, and duration is stored on its own rather than
 * computed from startTime and endTime.
 */
package com.fendaria.coresdk.cgmkit.health.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Equality, hashing and copy() of this data class cover only the constructor parameters; recordId
 * defaults to a fresh random UUID string, so two records built from the same values without an
 * explicit recordId are not equal.
 */
data class WorkoutActivity(
    @SerializedName("recordId")
    val recordId: String = UUID.randomUUID().toString(),

    @SerializedName("platform")
    val platform: SourcePlatform,

    @SerializedName("workoutType")
    var workoutType: String,

    @SerializedName("startTime")
    var startTime: CalculatedTime,

    @SerializedName("endTime")
    var endTime: CalculatedTime,

    @SerializedName("intensity")
    var intensity: ActivityIntensity?,

    @SerializedName("isManuallyEntered")
    val isManuallyEntered: Boolean,

    @SerializedName("weatherTemperature")
    var weatherTemperature: Float?,

    @SerializedName("weatherHumidity")
    var weatherHumidity: Float?,

    @SerializedName("isIndoorWorkout")
    var isIndoorWorkout: Boolean?,

    @SerializedName("distance")
    var distance: Float?,

    @SerializedName("distanceUnit")
    var distanceUnit: DistanceUnit?,

    @SerializedName("metadata")
    var metaData: Map<String, Any>?,

    @SerializedName("totalActiveEnergy")
    var totalActiveEnergy: UInt?,

    @SerializedName("totalRestingEnergy")
    var totalRestingEnergy: UInt?,

    @SerializedName("averageHeartRate")
    var averageHeartRate: UInt?,

    @SerializedName("sourceId")
    var sourceId: String?,

    @SerializedName("sourceVersion")
    var sourceVersion: String?,

    @SerializedName("sourceName")
    var sourceName: String?,

    @SerializedName("creationTime")
    var creationTime: CalculatedTime,

    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: CalculatedTime,

    @SerializedName("duration")
    var duration: Long,

    @SerializedName("sourceRecordId")
    var sourceRecordId: String,

    @SerializedName("photoData")
    var photoData: String? = null,

    @SerializedName("notes")
    var notes: String? = null,
) : DisplayableEventDatabaseModel {
    // Declared in the body, so it is left out of equals, hashCode, toString and copy(), and a copy
    // starts again at 0.
    var databaseRecordId: Int = 0
    // Identifies the event by the UUID string recordId, not by databaseRecordId.
    override fun resolveIdentifier(): String = recordId
}
