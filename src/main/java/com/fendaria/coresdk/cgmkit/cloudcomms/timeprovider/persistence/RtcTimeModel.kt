/*
 * Data class for two RTC time offsets stored as Longs, with Gson keys matching the field names.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence

import com.google.gson.annotations.SerializedName

data class RtcTimeModel(
    @SerializedName("rtcPhoneTimeOffset")
    val rtcPhoneTimeOffset: Long,

    @SerializedName("rtcServerTimeOffset")
    val rtcServerTimeOffset: Long
)
