/*
 * Holds one aggregated activity record as it is read from or written to JSON with Gson, each
 * property bound to the JSON key named in its SerializedName annotation. Display, system and
 * recorded times stay as raw strings here, and sourcePlatform is the only property typed as
 * nullable.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashing cover all eleven properties, so two records that share a
 * recordId but differ in recordVersion or recordStatus are not equal.
 */
data class AggregatedActivityRecord(
    @SerializedName("startDisplayTime")
    val startDisplayTime: String,
    @SerializedName("startSystemTime")
    val startSystemTime: String,
    @SerializedName("recordId")
    val recordId: String,
    @SerializedName("recordVersion")
    val recordVersion: String,
    @SerializedName("sourcePlatform")
    val sourcePlatform: SourcePlatform?,
    @SerializedName("value")
    val value: Long,
    @SerializedName("endDisplayTime")
    val endDisplayTime: String,
    @SerializedName("endSystemTime")
    val endSystemTime: String,
    @SerializedName("recordStatus")
    val recordStatus: RecordStatus,
    @SerializedName("activityType")
    val activityType: ActivityType,
    @SerializedName("recordedTime")
    val recordedTime: String
)
