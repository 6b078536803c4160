package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.google.gson.annotations.SerializedName

/**
 * The glucose values of one reading as the transmitter sent them.
 *
 * @property rawRate rate of change in tenths of mg/dL per minute
 * @property rawTrendArrow the trend arrow of [rawRate]
 */
data class EgvInfo(
    @SerializedName("showEgv")
    val showEgv: ShowEgv?,
    @SerializedName("rawEgvValue")
    val rawEgvValue: Mgdl,
    @SerializedName("rawPredictiveEgvValue")
    val rawPredictiveEgvValue: Mgdl,
    @SerializedName("rawRate")
    val rawRate: Int,
    @SerializedName("isPredictiveEgvEnabled")
    val isPredictiveEgvEnabled: Boolean,
    @SerializedName("isTrendArrowEnabled")
    val isTrendArrowEnabled: Boolean,
    @SerializedName("sessionStartTxTime")
    val sessionStartTxTime: UInt,
    @SerializedName("txSw")
    val txSw: String,
    @SerializedName("isBackfilled")
    val isBackfilled: Boolean,
    @SerializedName("rawPrimaryAlgorithmState")
    val rawPrimaryAlgorithmState: UByte,
    @SerializedName("rawSecondaryAlgorithmState")
    val rawSecondaryAlgorithmState: UByte?
) {
    val rawTrendArrow: TrendArrow
        get() = TrendArrow.fromInt(rawRate)
}
