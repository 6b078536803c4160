/*
 * Gson-mapped timestamp string with a nullable offset and an integer zone offset in seconds.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.google.gson.annotations.SerializedName

data class TimestampWithOffset(
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("offset") val offset: Long?,
    @SerializedName("zoneOffsetSeconds") val zoneOffsetSeconds: Int
)
