/*
 * G6SensorReading turns a decoded G6Reading into the shared SensorReading model. toSensorReading
 * first builds an EgvInfo from the raw values, then derives the urgent-low state from it, and
 * finally constructs the reading. Construction also fixes the trend arrow. The two algorithm-state
 * getters map the raw G6 state to the public and internal state types on every access.
 * updateSessionStartTxTime rewrites egvInfo in place, but only after a recordId has been assigned.
 */
package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.TrendArrowBuilder
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.g6txkit.txstatemanager.models.InternalTxAlgorithmState
import com.fendaria.coresdk.transmitter.G6AlgorithmState
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(type = "")
data class G6SensorReading(
    @SerializedName("txId") override val txId: String,
    @SerializedName("sensorReadingTimestamp")
    override val sensorReadingTimestamp: CalculatedTime,
    @SerializedName("egvInfo") override var egvInfo: EgvInfo,
    @SerializedName("g6AlgorithmState") val g6AlgorithmState: G6AlgorithmState,
    @SerializedName("egvTxTime") override val egvTxTime: UInt,
    @SerializedName("urgentLowState") override val urgentLowState: UrgentLowState,
) : SensorReading {

  /**
   * Stays null until set from outside; updateSessionStartTxTime does nothing while it is null.
   */
  var recordId: Long? = null
  var txCommRecordId: Long? = null

  /**
   * Computed once at construction, so a later replacement of egvInfo does not change it.
   */
  override val trendArrow: TrendArrow = TrendArrowBuilder.create(egvInfo, urgentLowState)

  override val algorithmState: TxAlgorithmState
    get() {
      // InCalibration is the only state reported as nominal. A stopped session reports no manual
      // reason, and any state not listed here maps to SensorFailed.
      return when (g6AlgorithmState) {
        G6AlgorithmState.SessionStopped ->
            TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.None)
        G6AlgorithmState.SensorWarmUp ->
            TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Warmup)
        G6AlgorithmState.SensorFailedDueToRestart -> TxAlgorithmState.OutOfSession.FailedDueToRestart
        G6AlgorithmState.TemporarySensorIssue ->
            TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Invalid)
        G6AlgorithmState.InCalibration ->
            TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
        else -> TxAlgorithmState.OutOfSession.SensorFailed
      }
    }

  val wrappedAlgorithmState: InternalTxAlgorithmState
    get() {
      val rawEgvValue = egvInfo.rawEgvValue
      // Mirrors algorithmState case by case, but the nominal case carries the reading's value for
      // internal use.
      return when (g6AlgorithmState) {
        G6AlgorithmState.SessionStopped ->
            InternalTxAlgorithmState.OutOfSession(
                TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.None))
        G6AlgorithmState.SensorWarmUp ->
            InternalTxAlgorithmState.InSession(InternalTxAlgorithmState.InSessionEnum.Warmup)
        G6AlgorithmState.SensorFailedDueToRestart ->
            InternalTxAlgorithmState.OutOfSession(TxAlgorithmState.OutOfSession.FailedDueToRestart)
        G6AlgorithmState.TemporarySensorIssue ->
            InternalTxAlgorithmState.InSession(InternalTxAlgorithmState.InSessionEnum.Invalid)
        // Wraps rawEgvValue rather than showEgv, so marker values such as 39 are passed on as
        // plain numbers instead of Low or High.
        G6AlgorithmState.InCalibration ->
            InternalTxAlgorithmState.InSession(
                InternalTxAlgorithmState.InSessionEnum.Nominal(ShowEgv.Value(rawEgvValue)))
        else -> InternalTxAlgorithmState.OutOfSession(TxAlgorithmState.OutOfSession.SensorFailed)
      }
    }

  /**
   * Mutates this instance and returns it, so the caller gets back the same object rather than a
   * copy.
   */
  fun updateSessionStartTxTime(sessionStartTime: UInt): G6SensorReading {
    // Only readings that already have a record id get their egv info rebuilt.
    if (recordId == null) {
      return this
    }
    // Copies every EgvInfo field unchanged except the session start time, which goes in the
    // seventh position.
    egvInfo =
        EgvInfo(
            egvInfo.showEgv,
            egvInfo.rawEgvValue,
            egvInfo.rawPredictiveEgvValue,
            egvInfo.rawRate,
            egvInfo.isPredictiveEgvEnabled,
            egvInfo.isTrendArrowEnabled,
            sessionStartTime,
            egvInfo.txSw,
            egvInfo.isBackfilled,
            egvInfo.rawPrimaryAlgorithmState,
            egvInfo.rawSecondaryAlgorithmState)
    return this
  }
}

/**
 * Only a reading in calibration gets a displayable value and an enabled trend arrow; all other
 * states keep just the raw numbers.
 */
fun G6Reading.toSensorReading(
    txId: String,
    sensorReadingTimestamp: CalculatedTime,
    isBackfilled: Boolean = false,
    txSw: String = ""
): G6SensorReading {
    val isInCalibration = algorithmState == G6AlgorithmState.InCalibration
    var hasPredictive = false
    // Null outside calibration. In calibration, egv 120 becomes Value(120 mg/dL), 39 becomes Low
    // and 401 becomes High.
    val showEgv: ShowEgv? = if (isInCalibration) {
        // An all-ones predictive value means no prediction is available
        if (predictiveEgv != UInt.MAX_VALUE) {
            hasPredictive = true
        }
        // 39 and 401 are the markers for readings below and above the displayable range
        when (egv) {
            39u -> ShowEgv.Low
            401u -> ShowEgv.High
            else -> ShowEgv.Value(Mgdl(egv))
        }
    } else {
        null
    }
    // rawEgvValue keeps the unmapped egv, markers included. The primary raw state is the G6 state
    // value narrowed to a byte, and no secondary state is set.
    val egvInfo = EgvInfo(
        showEgv,
        Mgdl(egv),
        Mgdl(predictiveEgv),
        rate,
        hasPredictive,
        isInCalibration,
        sessionStartTime,
        txSw,
        isBackfilled,
        algorithmState.value.toUByte(),
        null
    )
    // Derived before the reading is built because the constructor feeds it, together with egvInfo,
    // into the trend arrow.
    val urgentLowState: UrgentLowState = ISettingsService.createUrgentLowState(egvInfo)
    return G6SensorReading(
        txId,
        sensorReadingTimestamp,
        egvInfo,
        algorithmState,
        txTime,
        urgentLowState
    )
}
