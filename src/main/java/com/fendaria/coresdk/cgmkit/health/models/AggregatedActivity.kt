/*
 * Holds one activity record (type, source platform, integer value and four timestamps) for Gson
 * serialization, and exposes its record id as the identifier the event database model requires.
 */
package com.fendaria.coresdk.cgmkit.health.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the JSON field names, so renaming a Kotlin property leaves its
 * serialized key unchanged.
 */
data class AggregatedActivity(
    @SerializedName("recordId")
    val recordId: String,

    @SerializedName("activityType")
    val activityType: ActivityType,

    @SerializedName("platform")
    val platform: SourcePlatform,

    @SerializedName("value")
    val value: Int,

    @SerializedName("startTime")
    val startTime: CalculatedTime,

    @SerializedName("endTime")
    val endTime: CalculatedTime,

    @SerializedName("creationTime")
    val creationTime: CalculatedTime,

    @SerializedName("lastUpdatedTime")
    val lastUpdatedTime: CalculatedTime
) : DisplayableEventDatabaseModel {
    /**
     * Returns recordId unchanged, so records with equal recordId resolve to the same identifier.
     */
    override fun resolveIdentifier(): String = recordId
}
