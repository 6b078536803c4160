/*
 * Gson maps a JSON object's detected flag and UTC time strings into nullable properties.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.insights.models

import com.google.gson.annotations.SerializedName

data class SpikePatternInsight(
    @SerializedName("detected") val detected: Boolean?,
    @SerializedName("fromTimeUTC") val fromTime: String?,
    @SerializedName("toTimeUTC") val toTime: String?,
)
