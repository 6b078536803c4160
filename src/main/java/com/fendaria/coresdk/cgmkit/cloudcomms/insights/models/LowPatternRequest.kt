/*
 * Builds the body Gson serializes for a low-pattern query, holding the device type and the
 * invocation time as plain strings.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.insights.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.google.gson.annotations.SerializedName

data class LowPatternRequest(
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("invocationDatetimeUTC")
    val invocationDatetimeUTC: String
) {
    /**
     * Lowercases the product name and formats the time with formatSystemTime, so callers can pass
     * the domain types directly.
     */
    constructor(deviceType: TxProduct, invocationDatetimeUTC: CalculatedTime) : this(
        deviceType.product.lowercase(),
        invocationDatetimeUTC.formatSystemTime()
    )
}
