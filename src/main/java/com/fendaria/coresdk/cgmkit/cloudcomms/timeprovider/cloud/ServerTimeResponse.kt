package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.cloud

import com.google.gson.annotations.SerializedName

/**
 * This is the response returned from server on system UTC time request
 */
data class ServerTimeResponse(
    @SerializedName("DateTime")
    val dateTime: String,
    @SerializedName("OffsetMinutes")
    val offsetMinutes: Int
)
