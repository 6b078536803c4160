/*
 * Works out the session times shown to the user from transmitter data: the session start, the end
 * of warmup, the warmup time left, whether the sensor has expired and when it expires. Every
 * result is built on an activation time. activatedOnTime derives it as the time a sample was
 * received minus the transmitter time in that sample. sessionStartTime adds transmitter seconds to
 * that activation time, and both expiry methods build on sessionStartTime. Each remaining-time
 * method reads the current time from the injected ITimeProvider on every call, and it clamps the
 * result at zero.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.PendingUserCommand
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isStopPending
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.minus
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import kotlin.math.max

object TxCalc {

    /**
     * For calculating what should be presented to the user, takes into account any commands pending
     */
    fun sessionStartTime(
        currentSensorReading: BaseSensorReading,
        lastCalibrationBounds: G7CalibrationBounds,
        pendingCommands: List<PendingUserCommand>?,
        activatedOnTime: CalculatedTime
    ): CalculatedTime? {
        // A pending stop command means the session is presented as stopped
        if (pendingCommands != null && pendingCommands.isStopPending) {
            return null
        }

        // Session start in transmitter time: the EGV time on the first session,
        // otherwise the session signature (unset when all bits are high)
        val sessionStartTxTimeInSeconds = if (lastCalibrationBounds.sessionNumber == 0u) {
            currentSensorReading.egvTxTime
        } else if (lastCalibrationBounds.sessionSignature == UInt.MAX_VALUE) {
            return null
        } else {
            lastCalibrationBounds.sessionSignature
        }

        // The start offset is in seconds and is converted to milliseconds. For example, a
        // signature of 3600 with activation at T gives T + 3,600,000 ms.
        return activatedOnTime.plus(sessionStartTxTimeInSeconds.toMillis())
    }

    fun bestGuessedWarmupEndTime(sessionStartTime: CalculatedTime, warmupLengthInMillis: Long): CalculatedTime {
        return sessionStartTime.plus(warmupLengthInMillis)
    }

    fun timeRemainingInWarmup(sessionStartTime: CalculatedTime, warmupLengthInMillis: Long): Long {
        val timeProvider = InjectedValues[ITimeProvider::class]
        val timeElapsedSinceStart = timeProvider.currentTime.epochTime - sessionStartTime.epochTime
        // Example: a warmup of 1,800,000 ms with 600,000 ms elapsed leaves 1,200,000. If the
        // current time is earlier than the start, the elapsed time is negative and the result is
        // longer than the warmup.
        return max(0L, warmupLengthInMillis - timeElapsedSinceStart)
    }

    private fun remainingSessionTime(sessionStartTime: CalculatedTime, sensorSessionDurationInSeconds: Long): Long {
        // The duration arrives in seconds, while the elapsed time below is in milliseconds.
        val sessionDurationInMillis: Long = sensorSessionDurationInSeconds.toMillis()
        val timeProvider = InjectedValues[ITimeProvider::class]
        val timeElapsedSinceStart = timeProvider.currentTime.epochTime - sessionStartTime.epochTime
        return max(0L, sessionDurationInMillis - timeElapsedSinceStart)
    }

    fun isSensorExpired(
        currentSensorReading: BaseSensorReading,
        lastCalibrationBounds: G7CalibrationBounds,
        pendingCommands: List<PendingUserCommand>?,
        sensorSessionDurationInSeconds: Long,
        activatedOnTime: CalculatedTime
    ): Boolean {
        val sessionStartTime = sessionStartTime(currentSensorReading, lastCalibrationBounds, pendingCommands, activatedOnTime)
            ?: return true
        // Returns true when no start can be derived, which happens with a pending stop or an unset
        // signature. It also returns true once the clamped remaining time reaches zero, so
        // reaching the full duration exactly already counts as expired.
        return remainingSessionTime(sessionStartTime, sensorSessionDurationInSeconds) == 0L
    }

    fun sensorExpirationTime(
        currentSensorReading: BaseSensorReading,
        lastCalibrationBounds: G7CalibrationBounds,
        pendingCommands: List<PendingUserCommand>?,
        sensorSessionDurationInSeconds: Long,
        activatedOnTime: CalculatedTime
    ): CalculatedTime? {
        val sessionStartTime = sessionStartTime(currentSensorReading, lastCalibrationBounds, pendingCommands, activatedOnTime)
            ?: return null
        val remainingSessionTime = remainingSessionTime(sessionStartTime, sensorSessionDurationInSeconds)
        val timeProvider = InjectedValues[ITimeProvider::class]
        // While the session runs, this equals the start plus the duration. After expiry the
        // remaining time is zero, so the result follows the current time instead.
        return timeProvider.currentTime.plus(remainingSessionTime)
    }

    fun activatedOnTime(txTimeOffsetInfo: TxTimeOffsetInfo): CalculatedTime {
        return timeBefore(txTimeOffsetInfo.txTimeMillis, txTimeOffsetInfo.txTimeReceived)
    }

    private fun timeBefore(milliseconds: UInt, time: CalculatedTime): CalculatedTime {
        // The transmitter time is widened from UInt to Long, so a non-negative amount is
        // subtracted. Example: received at 10,000,000 with a transmitter time of 4,000,000 gives
        // 6,000,000.
        return time.minus(milliseconds.toLong())
    }
}
