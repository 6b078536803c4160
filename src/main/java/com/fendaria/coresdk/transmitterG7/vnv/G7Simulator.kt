/*
 * Simulates a G7 transmitter whose outputs depend only on transmitter time in seconds, with no
 * state kept between calls. Callers map a time to an algorithm state with algoState, then pass
 * that state, usually with the same time, to the value and session helpers. Those helpers return
 * indeterminate or sentinel values outside warm-up and session states. Glucose, prediction and
 * rate follow phase-shifted sine waves, so readings rise and fall periodically.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.StreamSettingResults
import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import java.lang.Math.rint
import kotlin.math.sin

/**
 * A simulated G7 transmitter that derives algorithm state and glucose values from transmitter time.
 */
class G7Simulator(serialNumber: String) {
    companion object {
        /**
         * 907200 seconds is 10.5 days.
         */
        const val SESSION_LENGTH_SECONDS = 907200

        /**
         * 1620 seconds, the same bound where algoState leaves SignalProcessing.
         */
        const val WARMUP_LENGTH_SECONDS = 27 * 60

        /**
         * 1036800 seconds, 12 days.
         */
        const val MAX_RUNTIME_SECONDS = 12 * 24 * 3600

        const val EGV_INDETERMINATE = 4095.0
        const val EGV_PREDICTED_INDETERMINATE = 65535.0
    }

    var txFailure = false
    val staticInfo = G7StaticInfo("", 13039u, 1000u, 1u, 1u, serialNumber, SESSION_LENGTH_SECONDS.toUInt(), WARMUP_LENGTH_SECONDS.toUInt(), MAX_RUNTIME_SECONDS.toUInt(), 4u)
    var deviceList = G7DeviceList(3, byteArrayOf(DisplayType.Phone.value), byteArrayOf(DisplayType.Phone.value), 0u)

    fun algoState(txTime: UInt): G7AlgorithmState {
        return when {
            // Branches are tested in order, so each covers times from the previous bound up to its
            // own; 120 itself is still Deployed.
            txTime <= 120u ->  G7AlgorithmState.Deployed
            txTime < 300u -> G7AlgorithmState.WarmUp(G7AlgorithmState.WarmUpSecondary.SivPassed)
            txTime < 400u -> G7AlgorithmState.WarmUp(G7AlgorithmState.WarmUpSecondary.ParametersUpdated)
            txTime < 1620u -> G7AlgorithmState.WarmUp(G7AlgorithmState.WarmUpSecondary.SignalProcessing)
            // 2800 seconds is also where predictedEgvValue stops returning its indeterminate
            // value, hence no prediction before it.
            txTime < 28u * 100u -> G7AlgorithmState.InSession(G7AlgorithmState.InSessionSecondary.InRangeNoPrediction)
            txTime < SESSION_LENGTH_SECONDS.toUInt() -> G7AlgorithmState.InSession(G7AlgorithmState.InSessionSecondary.InRange)
            else -> G7AlgorithmState.SessionExpired(G7AlgorithmState.SessionExpiredSecondary.ValidEgv)
        }
    }

    fun rate(txTime: UInt, algo: G7AlgorithmState): Double {
        if (algo is G7AlgorithmState.WarmUp || algo is G7AlgorithmState.InSession || algo is G7AlgorithmState.InSessionInvalid)
            // At txTime 3000, (10 + 23) / 6 = 5.5 and sin(5.5) ≈ -0.7055, giving -21.87, rounded
            // to -22.
            if (txTime < 400u) return -10.0
            else return Math.round( 31.0 * sin((txTime.toDouble()/300.0 + 15.0 + 8.0)/6.0) ).toDouble()
        else
            return 0.0
    }

    fun egvValue(txTime: UInt, algoState: G7AlgorithmState): UInt {
        if (algoState is G7AlgorithmState.WarmUp || algoState is G7AlgorithmState.InSession || algoState is G7AlgorithmState.InSessionInvalid)
            // Values stay within 39..401, so the conversion never sees a negative number; at
            // txTime 3000 this gives about 65.
            if (txTime < 400u) return EGV_INDETERMINATE.toUInt()
            else return rint( 220.0 + 181.0 * sin((txTime.toDouble()/300.0 + 15.0)/6.0) ).toUInt()
        else
            return EGV_INDETERMINATE.toUInt()
    }

    fun predictedEgvValue(txTime: UInt, algoState: G7AlgorithmState): UInt {
        if (algoState is G7AlgorithmState.WarmUp || algoState is G7AlgorithmState.InSession || algoState is G7AlgorithmState.InSessionInvalid)
            // The extra 6 in the numerator equals 1800 seconds, so this matches egvValue half an
            // hour later.
            if (txTime < 2800u) return EGV_PREDICTED_INDETERMINATE.toUInt()
            else return rint( 220.0 + 181.0 * sin((txTime.toDouble()/300.0 + 15.0+6.0)/6.0) ).toUInt()
        else
            return EGV_PREDICTED_INDETERMINATE.toUInt()
    }

    /**
     * The getter builds a new zeroed result on each read and never returns null.
     */
    val streamSizeAndRate: StreamSettingResults?
        get() =
            StreamSettingResults(0u,0u)

    fun calibrationsPermitted(algoState: G7AlgorithmState): Boolean {
        // WarmUp and InSessionInvalid do not permit calibration.
        return algoState is G7AlgorithmState.InSession
    }

    fun sessionSignature(algoState: G7AlgorithmState): UInt {
        // All bits set (-1) when no session is running
        return if (algoState is G7AlgorithmState.WarmUp || algoState is G7AlgorithmState.InSession || algoState is G7AlgorithmState.InSessionInvalid) 120u
        else UInt.MAX_VALUE
    }

    fun sessionNumber(algoState: G7AlgorithmState): UInt {
        // SessionExpired still reports 1, although sessionSignature treats it as no session.
        return if (algoState is G7AlgorithmState.None || algoState is G7AlgorithmState.Deployed) 0u else 1u
    }
}
