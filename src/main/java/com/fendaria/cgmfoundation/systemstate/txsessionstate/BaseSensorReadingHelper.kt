/*
 * Mutable implementation of BaseSensorReading whose six properties are var fields serialized under
 * the same names as the interface getters. A reading can be built field by field, or copied from
 * any other BaseSensorReading through the secondary constructor and then changed.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
class BaseSensorReadingHelper(

        @field:SerializedName("sensorReadingTimestamp")
        override var sensorReadingTimestamp: CalculatedTime,

        @field:SerializedName("txId")
        override var txId: String,

        @field:SerializedName("egvInfo")
        override var egvInfo: EgvInfo,

        @field:SerializedName("egvTxTime")
        override var egvTxTime: UInt,

        @field:SerializedName("urgentLowState")
        override var urgentLowState: UrgentLowState,

        @field:SerializedName("trendArrow")
        override var trendArrow: TrendArrow
) : BaseSensorReading {

    /**
     * Copies each of the six interface values straight from the source without transforming them.
     */
    constructor(copy: BaseSensorReading): this(
            sensorReadingTimestamp = copy.sensorReadingTimestamp,
            txId = copy.txId,
            egvInfo = copy.egvInfo,
            egvTxTime = copy.egvTxTime,
            urgentLowState = copy.urgentLowState,
            trendArrow = copy.trendArrow
    )
}
