/*
 * Holds one nominal sensor reading as a set of mutable properties behind the NominalSensorReading
 * interface, each tagged with a Gson JSON key. It can be built in three ways: from another
 * NominalSensorReading, from a BaseSensorReading plus a separate ShowEgv, or from seven explicit
 * values. Each constructor assigns all seven properties, so the lateinit ones are set once
 * construction returns.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(type = "")
class NominalSensorReadingHelper : NominalSensorReading {

    /**
     * The JSON keys repeat the property names, so a renamed Kotlin property keeps its serialized
     * key only if the annotation stays unchanged.
     */
    @SerializedName("egvInfo")
    override lateinit var egvInfo: EgvInfo

    @SerializedName("egvTxTime")
    override var egvTxTime: UInt = 0u

    @SerializedName("sensorReadingTimestamp")
    override lateinit var sensorReadingTimestamp: CalculatedTime

    @SerializedName("showEgv")
    override lateinit var showEgv: ShowEgv

    @SerializedName("trendArrow")
    override lateinit var trendArrow: TrendArrow

    @SerializedName("txId")
    override lateinit var txId: String

    @SerializedName("urgentLowState")
    override lateinit var urgentLowState: UrgentLowState

    /**
     * Takes each of the seven values straight from the given reading.
     */
    constructor(reading: NominalSensorReading) {
        this.showEgv = reading.showEgv
        this.sensorReadingTimestamp = reading.sensorReadingTimestamp
        this.txId = reading.txId
        this.egvInfo = reading.egvInfo
        this.egvTxTime = reading.egvTxTime
        this.urgentLowState = reading.urgentLowState
        this.trendArrow = reading.trendArrow
    }

    /**
     * ShowEgv comes from the caller; the other six values are read from the BaseSensorReading.
     */
    constructor(showEgv: ShowEgv, reading: BaseSensorReading) {
        this.showEgv = showEgv
        this.sensorReadingTimestamp = reading.sensorReadingTimestamp
        this.txId = reading.txId
        this.egvInfo = reading.egvInfo
        this.egvTxTime = reading.egvTxTime
        this.urgentLowState = reading.urgentLowState
        this.trendArrow = reading.trendArrow
    }

    constructor(
        showEgv: ShowEgv,
        sensorReadingTimestamp: CalculatedTime,
        txId: String,
        egvInfo: EgvInfo,
        egvTxTime: UInt,
        urgentLowState: UrgentLowState,
        trendArrow: TrendArrow
    ) {
        this.showEgv = showEgv
        this.sensorReadingTimestamp = sensorReadingTimestamp
        this.txId = txId
        this.egvInfo = egvInfo
        this.egvTxTime = egvTxTime
        this.urgentLowState = urgentLowState
        this.trendArrow = trendArrow
    }
}
