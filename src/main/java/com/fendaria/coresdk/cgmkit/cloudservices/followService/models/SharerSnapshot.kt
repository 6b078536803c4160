/*
 * Gson-mapped model pairing a sharer with their follower settings and, when present, their latest
 * sensor reading.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.followService.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.google.gson.annotations.SerializedName

/**
 * Serialized names match the property names; latestSensorReading is null when no reading is
 * available.
 */
data class SharerSnapshot(
    @SerializedName("sharer")
    var sharer: Sharer,

    @SerializedName("settings")
    var settings: FollowerSettings,

    @SerializedName("latestSensorReading")
    var latestSensorReading: SensorReading?
)
