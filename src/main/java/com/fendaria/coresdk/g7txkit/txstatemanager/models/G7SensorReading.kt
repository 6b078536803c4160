/*
 * G7SensorReading holds one G7 transmitter glucose reading as a serializable SensorReading. The
 * trend arrow is fixed when the object is built, while both algorithm-state views are worked out
 * again from g7AlgorithmState and the current egvInfo each time they are read. The companion
 * functions map a G7 algorithm state and a raw EGV into what to show (ShowEgv) and whether
 * prediction and the trend arrow are enabled. updateSessionStartTxTime changes egvInfo in place,
 * so callers that hold this instance see the new value.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.systemservice.TrendArrowBuilder
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.toTxAlgorithmState
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.InSessionSecondary
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys match the property names, so renaming a property in Kotlin leaves the
 * serialized form unchanged.
 */
@SdkAnnotation
@FendariaSerializable(type = "")
class G7SensorReading(
    @SerializedName("sensorReadingTimestamp")
    override val sensorReadingTimestamp: CalculatedTime,
    @SerializedName("txId")
    override val txId: String,
    @SerializedName("egvInfo")
    override var egvInfo: EgvInfo,
    @SerializedName("egvTxTime")
    override val egvTxTime: UInt,
    @SerializedName("urgentLowState")
    override val urgentLowState: UrgentLowState,
    @SerializedName("g7AlgorithmState")
    val g7AlgorithmState: G7AlgorithmState,
    @SerializedName("dataSource")
    val dataSource: SourceStream
): SensorReading {

    /**
     * Starts as null and is never set by the constructor. While it is null,
     * updateSessionStartTxTime does nothing.
     */
    @SerializedName("recordId")
    var recordId: Long? = null

    @SerializedName("txServiceRecordId")
    var txServiceRecordId: Long? = null

    /**
     * Built once from the egvInfo and urgentLowState passed to the constructor. Because it is
     * stored rather than derived, replacing egvInfo later in updateSessionStartTxTime does not
     * change it.
     */
    @SerializedName("trendArrow")
    override val trendArrow: TrendArrow = TrendArrowBuilder.create(egvInfo, urgentLowState)

    /**
     * The annotation sits on the getter because this property has no backing field, and the value
     * is converted again on every read.
     */
    @get:SerializedName("algorithmState")
    override val algorithmState: TxAlgorithmState
        get() = g7AlgorithmState.toTxAlgorithmState()

    /**
     * Built fresh on each read from the current egvInfo, so after updateSessionStartTxTime it
     * reflects the replaced egvInfo.
     */
    @get:SerializedName("wrappedAlgorithmState")
    internal val wrappedAlgorithmState: InternalTxAlgorithmState
        get() = InternalTxAlgorithmState.createInternalTxAlgorithmState(
            g7AlgorithmState,
            egvInfo.rawEgvValue,
            egvInfo.rawPredictiveEgvValue,
            egvInfo.rawRate
        )

    /**
     * Mutates this object and returns the same instance, not a copy, so the return value only
     * allows chaining.
     */
    fun updateSessionStartTxTime(sessionStartTime: UInt): G7SensorReading {
        // Readings without a record id are returned unchanged
        if (this.recordId == null) {
            return this
        }

        // Every field except sessionStartTxTime is taken from the current egvInfo, so the new
        // object differs from the old one only in the session start time.
        this.egvInfo = EgvInfo(
            txSw = this.egvInfo.txSw,
            showEgv = this.egvInfo.showEgv,
            rawEgvValue = this.egvInfo.rawEgvValue,
            rawRate = this.egvInfo.rawRate,
            rawPredictiveEgvValue = this.egvInfo.rawPredictiveEgvValue,
            isPredictiveEgvEnabled = this.egvInfo.isPredictiveEgvEnabled,
            isTrendArrowEnabled = this.egvInfo.isTrendArrowEnabled,
            sessionStartTxTime = sessionStartTime,
            isBackfilled = this.egvInfo.isBackfilled,
            rawPrimaryAlgorithmState = this.egvInfo.rawPrimaryAlgorithmState,
            rawSecondaryAlgorithmState = this.egvInfo.rawSecondaryAlgorithmState
        )
        return this
    }

    companion object {

        /**
         * Wraps g7Reading.egv in Mgdl and passes it on with the reading's own algorithm state.
         */
        fun processG7AlgorithmState(g7Reading: G7Reading): AlgorithmStateValues {
            return processG7AlgorithmState(rawEgvValue = Mgdl(g7Reading.egv), g7AlgorithmState = g7Reading.algorithmState)
        }

        /**
         * Only the InSession state produces display values. Any other state returns right away
         * with showEgv null and both flags false.
         */
        fun processG7AlgorithmState(rawEgvValue: Mgdl, g7AlgorithmState: G7AlgorithmState): AlgorithmStateValues {
            val nominalAlgorithmStateValues = when(g7AlgorithmState) {
                is G7AlgorithmState.InSession -> processG7AlgorithmInSessionSecondaryState(rawEgvValue = rawEgvValue, inSessionSecondary = g7AlgorithmState.secondary)
                else -> return AlgorithmStateValues(null, isPredictiveEgvEnabled = false, isTrendArrowEnabled = false)
            }

            // Copies the three nominal fields into the AlgorithmStateValues type that callers
            // receive.
            return AlgorithmStateValues(nominalAlgorithmStateValues.showEgv, nominalAlgorithmStateValues.isPredictiveEgvEnabled, nominalAlgorithmStateValues.isTrendArrowEnabled)
        }

        /**
         * Each BgTriggered variant maps the same way as its plain twin. The Low, High or InRange
         * part of the name picks ShowEgv.Low, ShowEgv.High or ShowEgv.Value(rawEgvValue). The
         * NoPrediction suffix clears isPredictiveEgvEnabled, NoTrend clears isTrendArrowEnabled,
         * and NoTrendOrPrediction clears both. For example, BgTriggeredHighNoTrend gives
         * ShowEgv.High with prediction true and trend false. The when has no else branch, so it
         * must cover every secondary state.
         */
        fun processG7AlgorithmInSessionSecondaryState(rawEgvValue: Mgdl, inSessionSecondary: G7AlgorithmState.InSessionSecondary): NominalAlgorithmStateValues {
            return when(inSessionSecondary) {
                InSessionSecondary.Low,
                InSessionSecondary.BgTriggeredLow -> return NominalAlgorithmStateValues(ShowEgv.Low, isPredictiveEgvEnabled = true, isTrendArrowEnabled = true)
                InSessionSecondary.High,
                InSessionSecondary.BgTriggeredHigh -> return NominalAlgorithmStateValues(ShowEgv.High, isPredictiveEgvEnabled = true, isTrendArrowEnabled = true)
                InSessionSecondary.InRange,
                InSessionSecondary.BgTriggered -> return NominalAlgorithmStateValues(ShowEgv.Value(rawEgvValue), isPredictiveEgvEnabled = true, isTrendArrowEnabled = true)
                InSessionSecondary.InRangeNoPrediction,
                InSessionSecondary.BgTriggeredNoPrediction -> return NominalAlgorithmStateValues(ShowEgv.Value(rawEgvValue), isPredictiveEgvEnabled = false, isTrendArrowEnabled = true)
                InSessionSecondary.LowNoPrediction,
                InSessionSecondary.BgTriggeredLowNoPrediction -> return NominalAlgorithmStateValues(ShowEgv.Low, isPredictiveEgvEnabled = false, isTrendArrowEnabled = true)
                InSessionSecondary.HighNoPrediction,
                InSessionSecondary.BgTriggeredHighNoPrediction -> return NominalAlgorithmStateValues(ShowEgv.High, isPredictiveEgvEnabled = false, isTrendArrowEnabled = true)
                InSessionSecondary.InRangeNoTrend,
                InSessionSecondary.BgTriggeredNoTrend -> return NominalAlgorithmStateValues(ShowEgv.Value(rawEgvValue), isPredictiveEgvEnabled = true, isTrendArrowEnabled = false)
                InSessionSecondary.HighNoTrend,
                InSessionSecondary.BgTriggeredHighNoTrend -> return NominalAlgorithmStateValues(ShowEgv.High, isPredictiveEgvEnabled = true, isTrendArrowEnabled = false)
                InSessionSecondary.LowNoTrend,
                InSessionSecondary.BgTriggeredLowNoTrend -> return NominalAlgorithmStateValues(ShowEgv.Low, isPredictiveEgvEnabled = true, isTrendArrowEnabled = false)
                InSessionSecondary.InRangeNoTrendOrPrediction,
                InSessionSecondary.BgTriggeredNoTrendOrPrediction -> return NominalAlgorithmStateValues(ShowEgv.Value(rawEgvValue), isPredictiveEgvEnabled = false, isTrendArrowEnabled = false)
                InSessionSecondary.LowNoTrendOrPrediction,
                InSessionSecondary.BgTriggeredLowNoTrendOrPrediction -> return NominalAlgorithmStateValues(ShowEgv.Low, isPredictiveEgvEnabled = false, isTrendArrowEnabled = false)
                InSessionSecondary.HighNoTrendOrPrediction,
                InSessionSecondary.BgTriggeredHighNoTrendOrPrediction -> return NominalAlgorithmStateValues(ShowEgv.High, isPredictiveEgvEnabled = false, isTrendArrowEnabled = false)
                // Error still shows the raw value, unlike the Low and High states, but it turns
                // off both prediction and the trend arrow.
                InSessionSecondary.Error -> return NominalAlgorithmStateValues(ShowEgv.Value(rawEgvValue), isPredictiveEgvEnabled = false, isTrendArrowEnabled = false)
            }
        }
    }

}
