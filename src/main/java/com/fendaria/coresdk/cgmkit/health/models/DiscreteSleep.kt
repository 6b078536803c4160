/*
 * Holds one sleep session read from a health source platform. Each constructor property has an
 * explicit Gson key through @SerializedName, so renaming a Kotlin property keeps the JSON format
 * unchanged.
 */
package com.fendaria.coresdk.cgmkit.health.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.google.gson.annotations.SerializedName

/**
 * The generated equals, hashCode, copy and toString use only the constructor properties below.
 */
data class DiscreteSleep(
    @SerializedName("sourcePlatform") val sourcePlatform: SourcePlatform,
    @SerializedName("creationTime") val creationTime: CalculatedTime,
    @SerializedName("lastUpdatedTime") var lastUpdatedTime: CalculatedTime,
    @SerializedName("sleepType") val sleepType: String,
    @SerializedName("startTime") val startTime: CalculatedTime,
    @SerializedName("endTime") val endTime: CalculatedTime,
    @SerializedName("isManuallyEntered") val isManuallyEntered: Boolean,
    @SerializedName("sourceId") val sourceId: String?,
    @SerializedName("sourceName") val sourceName: String?,
    @SerializedName("sourceVersion") val sourceVersion: String?,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("metadata") var metadata: String?,
    @SerializedName("sourceRecordId") var sourceRecordId: String
) {

    /**
     * Starts at 0 until it is assigned. Because it is declared in the body, it and duration are
     * ignored by equality, and copy() resets it to 0.
     */
    var databaseRecordId: Int = 0

    // Sleep length in epoch time units, taken once when the object is built
    var duration: Long = endTime.epochTime - startTime.epochTime
}
