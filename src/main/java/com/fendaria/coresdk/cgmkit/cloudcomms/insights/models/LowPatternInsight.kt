/*
 * Carries a low-pattern result that Gson maps from the JSON keys shown, and each field is
 * nullable.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.insights.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LowPatternInsight(
    @SerializedName("detected")
    val detected: Boolean?,
    @SerializedName("fromDatetimeUTC")
    val fromDatetime: CalculatedTime?,
    @SerializedName("toDatetimeUTC")
    val toDatetime: CalculatedTime?
) {
    /**
     * Wraps each Date's epoch milliseconds in a CalculatedTime, passing false as its second
     * argument.
     */
    constructor(detected: Boolean?, fromDatetime: Date, toDatetime: Date) : this(
        detected,
        CalculatedTime(fromDatetime.time, false),
        CalculatedTime(toDatetime.time, false)
    )
}
