package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
interface BaseSensorReading {
    /**
     * Timestamp of this reading.
     */
    @get:SerializedName("sensorReadingTimestamp")
    val sensorReadingTimestamp: CalculatedTime

    /**
     * The transmitter ID for this session.
     */
    @get:SerializedName("txId")
    val txId: String

    @get:SerializedName("egvInfo")
    val egvInfo: EgvInfo

    /**
     * TxTime
     */
    @get:SerializedName("egvTxTime")
    val egvTxTime: UInt

    /**
     * Latest state of the urgent low alert.
     */
    @get:SerializedName("urgentLowState")
    val urgentLowState: UrgentLowState

    /**
     * Trend arrow for this reading.
     */
    @get:SerializedName("trendArrow")
    val trendArrow: TrendArrow
}
