/*
 * Holds one sleep record as Gson reads it from JSON, each property bound to its @SerializedName
 * key and every time kept as an unparsed string.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.google.gson.annotations.SerializedName

/**
 * Only metadata and sourcePlatform are declared nullable, but no parameter has a default, so Gson
 * builds instances without this constructor; a JSON object lacking any other key still leaves null
 * in that non-null property.
 */
data class SleepRecord (
    @SerializedName("startDisplayTime") val startDisplayTime : String,
    @SerializedName("metadata") val metadata : String?,
    @SerializedName("startSystemTime") val startSystemTime : String,
    @SerializedName("recordId") val recordId : String,
    @SerializedName("asleepDuration") val asleepDuration : Long,
    @SerializedName("recordVersion") val recordVersion : String,
    @SerializedName("sourcePlatform") val sourcePlatform : SourcePlatform?,
    @SerializedName("endDisplayTime") val endDisplayTime : String,
    @SerializedName("endSystemTime") val endSystemTime : String,
    @SerializedName("recordStatus") val recordStatus : RecordStatus,
    @SerializedName("recordedTime") val recordedTime : String
)
