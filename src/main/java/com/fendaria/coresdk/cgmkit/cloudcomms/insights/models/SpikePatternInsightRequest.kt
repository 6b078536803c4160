/*
 * Builds the JSON body for a spike-pattern insight request, with Gson taking field names from the
 * SerializedName annotations. The secondary constructor turns product, time and glucose values
 * into the plain strings and integer that are sent, and the transient userHighLimit rebuilds an
 * Mgdl from the stored integer.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.insights.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.google.gson.annotations.SerializedName

data class SpikePatternInsightRequest(
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("fromDatetimeUTC") val fromDatetimeUTC: String,
    @SerializedName("toDatetimeUTC") val toDatetimeUTC: String,
    @SerializedName("userHighLimitMgdl") val userHighLimitMgdl: Int
) {
    // Derived from userHighLimitMgdl and kept out of serialization.
    @Transient
    val userHighLimit: Mgdl = Mgdl(userHighLimitMgdl.toUInt())

    /**
     * The limit round-trips through Int, so a limit of 180 mg/dL is sent as 180 and userHighLimit
     * is rebuilt as Mgdl(180u).
     */
    constructor(
        deviceType: TxProduct,
        fromDatetimeUTC: CalculatedTime,
        toDatetimeUTC: CalculatedTime,
        userHighLimit: Mgdl
    ) : this(
        deviceType = deviceType.product.lowercase(),
        userHighLimitMgdl = userHighLimit.valueInMgdl.toInt(),
        fromDatetimeUTC = fromDatetimeUTC.formatSystemTime(),
        toDatetimeUTC = toDatetimeUTC.formatSystemTime(),
    )
}
