/*
 * Builds a Gson-serialized realtime glucose record from one sensor reading, so that each field is
 * computed once, at construction. Values come from the reading's timestamp, algorithm state and
 * EGV info, plus the injected clock and the source stream. The algorithm state is read twice: once
 * for the AlgState text and once to derive the Status.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.GlucoseReadingStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.extensions.reportableRawEgvValue
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IRealtimeRecord
import com.google.gson.annotations.SerializedName
import java.util.Date

open class GlucoseRealtimeRecord(
    sensorReading: SensorReading, timeProvider: ITimeProvider, sourceStream: SourceStream
) : IRealtimeRecord {

    /**
     * The sensor reading's own epoch time is used here, while RecordedTime below uses the clock at
     * construction.
     */
    @SerializedName("Timestamp")
    val timestamp: String = Date(sensorReading.sensorReadingTimestamp.epochTime).toIso8601LocalFormat()

    @SerializedName("AlgState")
    val algorithmState: String = when (sensorReading.algorithmState) {
        is TxAlgorithmState.InSession -> (sensorReading.algorithmState as TxAlgorithmState.InSession).inSession.run {
            when (this) {
                TxAlgorithmState.InSessionEnum.Nominal -> ""
                TxAlgorithmState.InSessionEnum.Warmup -> ""
                TxAlgorithmState.InSessionEnum.Invalid -> ""
            }
        }
        TxAlgorithmState.OutOfSession.SensorExpired -> ""
        TxAlgorithmState.OutOfSession.TransmitterExpired -> ""
        TxAlgorithmState.OutOfSession.SensorFailed,
        TxAlgorithmState.OutOfSession.TransmitterFailed,
        TxAlgorithmState.OutOfSession.FailedDueToRestart -> ""
        is TxAlgorithmState.OutOfSession.Stopped -> ""
    }

    @SerializedName("IsBackfilled")
    val isBackfilled: Boolean = sensorReading.egvInfo.isBackfilled

    @SerializedName("RecordVersion")
    var version: String? = ""
        private set

    @SerializedName("RecordedTime")
    var recordedTime: String? = Date(timeProvider.getCurrentTime().epochTime).toIso8601LocalFormat()
        private set

    @SerializedName("TXId")
    val txId: String = sensorReading.txId

    @SerializedName("TXSessionStartTime")
    val txSessionStartTime: Long = (sensorReading.egvInfo.sessionStartTxTime).toLong()

    @SerializedName("TXTime")
    val txTime: Long = (sensorReading.egvTxTime).toLong()

    @SerializedName("TrendArrow")
    val trendArrow: String = sensorReading.egvInfo.rawTrendArrow.name

    /**
     * The raw rate is held in tenths, so a raw value of 25 gives 2.5 and -12 gives -1.2.
     */
    @SerializedName("TrendRate")
    val trendRate: Double = (sensorReading.egvInfo.rawRate).toDouble() / 10.0

    @SerializedName("Value")
    val value: UInt = sensorReading.reportableRawEgvValue().toUInt()

    // 65535 means no predicted value is available
    @SerializedName("PredictedValue")
    var predictedValue: UInt? =
        if (sensorReading.egvInfo.isPredictiveEgvEnabled && sensorReading.egvInfo.rawPredictiveEgvValue.valueInMgdl != 65535u) {
            sensorReading.egvInfo.rawPredictiveEgvValue.valueInMgdl
        } else {
            NO_PREDICTED_EGV.toUInt()
        }
        private set

    @SerializedName("SecAlgState")
    val secondaryAlgorithmState: UInt = sensorReading.egvInfo.rawSecondaryAlgorithmState?.toUInt() ?: 0u

    @SerializedName("TXSW")
    val txSw: String = sensorReading.egvInfo.txSw

    @SerializedName("SourceStream")
    val sourceStream: String = sourceStream.rawValue

    @SerializedName("Status")
    val status: String? = when {
        sensorReading.algorithmState is TxAlgorithmState.InSession -> {
            when ((sensorReading.algorithmState as TxAlgorithmState.InSession).inSession) {
                TxAlgorithmState.InSessionEnum.Warmup -> GlucoseReadingStatus.SensorWarmUp
                TxAlgorithmState.InSessionEnum.Invalid -> GlucoseReadingStatus.SensorNoise
                else -> {
                    when (sensorReading.egvInfo.showEgv) {
                        is ShowEgv.Low -> GlucoseReadingStatus.Low
                        is ShowEgv.High -> GlucoseReadingStatus.High
                        else -> null
                    }
                }
            }
        }
        else -> null
    }?.name

    companion object {
        const val NO_PREDICTED_EGV = 13
    }
}
