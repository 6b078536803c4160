/*
 * Simulates a transmitter session from one elapsed-seconds value: algoState maps txTime to a
 * lifecycle state, and the glucose, session and calibration helpers derive outputs from that state
 * plus txTime. The helpers take the state as a parameter instead of recomputing it, so callers
 * pass algoState's result alongside the same txTime. Device metadata is built once in init.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.Deployed
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.InSession
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.InSessionInvalid
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.InSessionSecondary.InRange
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.InSessionSecondary.InRangeNoPrediction
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.None
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.SessionExpired
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.SessionExpiredSecondary.ValidEgv
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.WarmUp
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.WarmUpSecondary.ParametersUpdated
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.WarmUpSecondary.SignalProcessing
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState.WarmUpSecondary.SivPassed
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.StreamSettingResults
import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.StringDecoder

class G715DaySimulator(serialNumber: String) {

    /**
     * Always returns a non-null result with both fields zero, even though the return type is
     * nullable.
     */
    fun getStreamSizeAndRate(): StreamSettingResults? = StreamSettingResults(0u, 0u)

    /**
     * Ranges are inclusive and contiguous, so every UInt maps to exactly one state. InSession
     * starts at WARMUP_LENGTH_SECONDS, and InRange ends one below SESSION_LENGTH_SECONDS. Example:
     * txTime 1620 gives InSession(InRangeNoPrediction).
     */
    fun algoState(txTime: UInt): G7AlgorithmState =
        when (txTime) {
            in 0u..120u -> Deployed
            in 121u..299u -> WarmUp(SivPassed)
            in 300u..399u -> WarmUp(ParametersUpdated)
            in 400u..1_619u -> WarmUp(SignalProcessing)
            in 1_620u..2_799u -> InSession(InRangeNoPrediction)
            in 2_800u..1_338_899u -> InSession(InRange)
            else -> SessionExpired(ValidEgv)
        }
    /**
     * Passes egv through only for warm-up or in-session states once txTime reaches 400, the start
     * of SignalProcessing; otherwise returns 4095. Example: WarmUp at txTime 500 returns egv, at
     * 350 returns 4095.
     */
    fun egvValue(egv: UInt, txTime: UInt, algoState: G7AlgorithmState): UInt =
        if ((algoState is WarmUp || algoState is InSession || algoState is InSessionInvalid)
            && txTime >= 400u
        ) egv else EGV_INDETERMINATE.toUInt()
    /**
     * Uses a 2800 threshold, so during InRangeNoPrediction (1620..2799) egvValue reports egv but
     * this returns 65535.
     */
    fun predictedEgvValue(egv: UInt, txTime: UInt, algoState: G7AlgorithmState): UInt =
        if ((algoState is WarmUp || algoState is InSession || algoState is InSessionInvalid)
            && txTime >= 2_800u
        ) egv else EGV_PREDICTED_INDETERMINATE.toUInt()

    /**
     * Every state after Deployed, including SessionExpired, counts as session 1.
     */
    fun sessionNumber(algoState: G7AlgorithmState): UInt =
        if (algoState is None || algoState is Deployed) 0u else 1u
    /**
     * InSessionInvalid does not permit calibrations.
     */
    fun calibrationsPermitted(algoState: G7AlgorithmState): Boolean = algoState is InSession
    /**
     * Active states yield a fixed 120; Deployed, None and SessionExpired yield UInt.MAX_VALUE.
     */
    fun sessionSignature(algoState: G7AlgorithmState): UInt =
        if (algoState is WarmUp || algoState is InSession || algoState is InSessionInvalid) 120u else UInt.MAX_VALUE

    val staticInfo: G7StaticInfo
    var deviceList: G7DeviceList
    init {
        // the first field is stored encoded and decoded at runtime
        val keyBase = KeySeed.value()

        // Length fields reuse the companion constants, keeping them consistent with algoState's
        // thresholds; serialNumber is the only constructor-supplied value.
        staticInfo = G7StaticInfo(
            StringDecoder.decode("", ((keyBase.inv() or 0x31de) and (keyBase or 0xffffce21.toInt())).toShort()),
            13039u,
            1000u,
            1u,
            1u,
            serialNumber,
            SESSION_LENGTH_SECONDS.toUInt(),
            WARMUP_LENGTH_SECONDS.toUInt(),
            MAX_RUNTIME_SECONDS.toUInt(),
            4u
        )

        val operatingModeByte = DisplayType.Phone.value
        // Both byte arrays hold the same single phone display byte.
        deviceList = G7DeviceList(3, byteArrayOf(operatingModeByte), byteArrayOf(operatingModeByte), 0u)
    }

    companion object {
        const val MAX_RUNTIME_SECONDS = 1036800 // 12 days
        const val SESSION_LENGTH_SECONDS = 1338900 // about 15.5 days
        const val WARMUP_LENGTH_SECONDS = 1620 // 27 minutes
        const val EGV_INDETERMINATE = 4095.0
        const val EGV_PREDICTED_INDETERMINATE = 65535.0
    }

    /**
     * No logic in this class reads this flag.
     */
    var txFailure: Boolean = false
}
