/*
 * Pairs the transmitter's elapsed milliseconds with the time that value was received, giving whole
 * elapsed seconds and the receipt time moved back by that span.
 */
package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.minus
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import java.util.concurrent.TimeUnit

@Serializable
data class TxTimeOffsetInfo(

    @SerializedName(value = "txTimeMillis")
    internal val txTimeMillis: UInt,

    @SerializedName(value = "txTimeReceived")
    internal val txTimeReceived: CalculatedTime
) {
    val txTimeSec: UInt
        get() {
            val millis = txTimeMillis.toLong()
            // Going through Long keeps UInt values above Int.MAX_VALUE from turning negative;
            // toSeconds truncates, so 1999 ms gives 1.
            return TimeUnit.MILLISECONDS.toSeconds(millis).toInt().toUInt()
        }

    // Receipt time moved back by the transmitter's elapsed milliseconds.
    val activatedOnTime: CalculatedTime get() = txTimeReceived.minus(txTimeMillis.toLong())
}
