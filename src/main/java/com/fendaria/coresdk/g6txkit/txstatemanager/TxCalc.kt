package com.fendaria.coresdk.g6txkit.txstatemanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.PendingUserCommand
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isStopPending
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g6txkit.txservice.models.TxTimeOffsetInfo
import kotlin.math.max

/**
 * Time arithmetic of a G6 transmitter and its sensor sessions (the G6 counterpart of the G7 TxCalc).
 * Durations are in milliseconds; times are phone times.
 */
object TxCalc {

    /** When the transmitter was activated: the time its clock was read minus the clock's value. */
    fun activatedOnTime(txTimeOffsetInfo: TxTimeOffsetInfo): CalculatedTime =
        txTimeOffsetInfo.txStartCalculatedTime

    /** Latest time the transmitter should be activated: when its clock was read plus the shelf time it has left. */
    fun activateByTime(
        maxStorageMillis: Long,
        storageTimeMillis: Long,
        txTimeOffsetInfo: TxTimeOffsetInfo
    ): CalculatedTime = txTimeOffsetInfo.txTimeReceived.plus(max(0L, maxStorageMillis - storageTimeMillis))

    /**
     * Start of the sensor session the reading belongs to, or null when a stop is pending (the session is
     * presented as stopped) or the reading carries no session start (all bits high).
     */
    fun sessionStartTime(
        currentSensorReading: BaseSensorReading,
        pendingCommands: List<PendingUserCommand>?,
        activatedOnTime: CalculatedTime
    ): CalculatedTime? {
        if (pendingCommands != null && pendingCommands.isStopPending) {
            return null
        }
        val sessionStartTxTimeInSeconds = currentSensorReading.egvInfo.sessionStartTxTime
        if (sessionStartTxTimeInSeconds == UInt.MAX_VALUE) {
            return null
        }
        return activatedOnTime.plus(sessionStartTxTimeInSeconds.toMillis())
    }

    /** The session of the last in-session reading has run its length (or there is no such session). */
    fun isSensorExpired(
        pendingCommands: List<PendingUserCommand>?,
        sensorSessionDurationInMillis: Long,
        activatedOnTime: CalculatedTime,
        lastInSessionReading: BaseSensorReading?
    ): Boolean {
        val reading = lastInSessionReading ?: return true
        val sessionStartTime = sessionStartTime(reading, pendingCommands, activatedOnTime) ?: return true
        return remainingSessionTime(sessionStartTime, sensorSessionDurationInMillis) == 0L
    }

    fun sensorExpirationTime(
        currentSensorReading: BaseSensorReading,
        pendingCommands: List<PendingUserCommand>?,
        sensorSessionDurationInMillis: Long,
        activatedOnTime: CalculatedTime
    ): CalculatedTime? {
        val sessionStartTime = sessionStartTime(currentSensorReading, pendingCommands, activatedOnTime)
            ?: return null
        val remaining = remainingSessionTime(sessionStartTime, sensorSessionDurationInMillis)
        return currentTime().plus(remaining)
    }

    /** Runtime the transmitter has left, never below zero. */
    fun transmitterLifeRemaining(txLifetimeInMillis: Long, activatedOnTime: CalculatedTime): Long {
        val elapsed = currentTime().epochTime - activatedOnTime.epochTime
        return max(0L, txLifetimeInMillis - elapsed)
    }

    /** No further full sensor session fits into the transmitter's remaining runtime. */
    fun isLastSensorSession(
        txLifetimeInMillis: Long,
        sensorSessionDurationInMillis: Long,
        activatedOnTime: CalculatedTime
    ): Boolean = transmitterLifeRemaining(txLifetimeInMillis, activatedOnTime) < sensorSessionDurationInMillis

    /**
     * The transmitter reports itself expired, its runtime is used up, or, out of session, no further
     * sensor session can be started on it.
     */
    fun isTxExpired(
        algorithmState: TxAlgorithmState,
        txLifetimeInMillis: Long,
        sensorSessionDurationInMillis: Long,
        activatedOnTime: CalculatedTime
    ): Boolean {
        if (algorithmState is TxAlgorithmState.OutOfSession.TransmitterExpired) {
            return true
        }
        if (transmitterLifeRemaining(txLifetimeInMillis, activatedOnTime) == 0L) {
            return true
        }
        return algorithmState is TxAlgorithmState.OutOfSession &&
            isLastSensorSession(txLifetimeInMillis, sensorSessionDurationInMillis, activatedOnTime)
    }

    private fun remainingSessionTime(sessionStartTime: CalculatedTime, sensorSessionDurationInMillis: Long): Long {
        val elapsed = currentTime().epochTime - sessionStartTime.epochTime
        return max(0L, sensorSessionDurationInMillis - elapsed)
    }

    private fun currentTime(): CalculatedTime = InjectedValues[ITimeProvider::class].currentTime
}
