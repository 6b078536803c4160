/*
 * A concrete, Gson-serializable SensorReading that pairs a TxAlgorithmState with six reading
 * fields: timestamp, transmitter id, EGV info, EGV transmitter time, urgent-low state and trend
 * arrow. Every constructor copies those six fields from its source: explicit values, a
 * BaseSensorReading, or the sensorReading of a session-state model. The constructors differ mainly
 * in where algorithmState comes from.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.ClassMarker
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@ClassMarker
class SensorReadingHelper : SensorReading {

    /**
     * Each constructor below assigns every lateinit property, so none is left unset when
     * construction returns.
     */
    @SerializedName("algorithmState")
    override lateinit var algorithmState: TxAlgorithmState

    @SerializedName("sensorReadingTimestamp")
    override lateinit var sensorReadingTimestamp: CalculatedTime

    @SerializedName("txId")
    override lateinit var txId: String

    @SerializedName("egvInfo")
    override lateinit var egvInfo: EgvInfo

    /**
     * Kotlin does not allow lateinit on UInt, so this property is a plain var; every constructor
     * still assigns it.
     */
    @SerializedName("egvTxTime")
    override var egvTxTime: UInt

    @SerializedName("urgentLowState")
    override lateinit var urgentLowState: UrgentLowState

    @SerializedName("trendArrow")
    override lateinit var trendArrow: TrendArrow


    constructor(
        algorithmState: TxAlgorithmState,
        sensorReadingTimestamp: CalculatedTime,
        txId: String,
        egvInfo: EgvInfo,
        egvTxTime: UInt,
        urgentLowState: UrgentLowState,
        trendArrow: TrendArrow
    ) {
        this.algorithmState = algorithmState
        this.sensorReadingTimestamp = sensorReadingTimestamp
        this.txId = txId
        this.egvInfo = egvInfo
        this.egvTxTime = egvTxTime
        this.urgentLowState = urgentLowState
        this.trendArrow = trendArrow
    }

    /**
     * The caller supplies algorithmState; only the six reading fields come from the reading.
     */
    constructor(
        algorithmState: TxAlgorithmState,
        reading: BaseSensorReading
    ) {
        this.algorithmState = algorithmState
        this.sensorReadingTimestamp = reading.sensorReadingTimestamp
        this.txId = reading.txId
        this.egvInfo = reading.egvInfo
        this.egvTxTime = reading.egvTxTime
        this.urgentLowState = reading.urgentLowState
        this.trendArrow = reading.trendArrow
    }

    constructor(
        model: TxInSessionNominalModel
    ) {
        // A nominal model always maps to InSession(Nominal), whatever else the model holds.
        this.algorithmState = TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
        this.sensorReadingTimestamp = model.sensorReading.sensorReadingTimestamp
        this.txId = model.sensorReading.txId
        this.egvInfo = model.sensorReading.egvInfo
        this.egvTxTime = model.sensorReading.egvTxTime
        this.urgentLowState = model.sensorReading.urgentLowState
        this.trendArrow = model.sensorReading.trendArrow
    }

    constructor(
        inSessionState: TxInSessionState
    ) {
        // This when is used as an expression with no else branch, so it compiles only while these
        // three cases cover TxInSessionState; a new case must be added here too.
        val sensorReading = when(inSessionState){
            is TxInSessionState.Warmup -> inSessionState.model.sensorReading
            is TxInSessionState.Invalid -> inSessionState.model.sensorReading
            is TxInSessionState.Nominal -> inSessionState.model.sensorReading
        }
        // The state is derived from the session-state wrapper itself, not from the model it holds.
        this.algorithmState = inSessionState.asAlgorithmState
        this.sensorReadingTimestamp = sensorReading.sensorReadingTimestamp
        this.txId = sensorReading.txId
        this.egvInfo = sensorReading.egvInfo
        this.egvTxTime = sensorReading.egvTxTime
        this.urgentLowState = sensorReading.urgentLowState
        this.trendArrow = sensorReading.trendArrow
    }

    constructor(
        model: TxOutOfSessionModel
    ) {
        // Out-of-session models carry their own algorithm state, which is used directly.
        this.algorithmState = model.outOfSessionAlgorithmState
        this.sensorReadingTimestamp = model.sensorReading.sensorReadingTimestamp
        this.txId = model.sensorReading.txId
        this.egvInfo = model.sensorReading.egvInfo
        this.egvTxTime = model.sensorReading.egvTxTime
        this.urgentLowState = model.sensorReading.urgentLowState
        this.trendArrow = model.sensorReading.trendArrow
    }

    constructor(
        model: TxSignalLossModel
    ) {
        // The model's inSession value is wrapped in a new TxAlgorithmState.InSession.
        this.algorithmState = TxAlgorithmState.InSession(model.inSessionAlgorithmState.inSession)
        this.sensorReadingTimestamp = model.sensorReading.sensorReadingTimestamp
        this.txId = model.sensorReading.txId
        this.egvInfo = model.sensorReading.egvInfo
        this.egvTxTime = model.sensorReading.egvTxTime
        this.urgentLowState = model.sensorReading.urgentLowState
        this.trendArrow = model.sensorReading.trendArrow
    }
}
