/*
 * Computes timing values for the CGM session: a projected transmitter timestamp for a queued user
 * command, and the time left before the signal-loss deadline and the two pairing deadlines.
 * Intervals come from the primary constructor or from a CgmKitIntervalsConfig, and TimeInterval
 * defaults fill any null. The remaining-time methods read the current time from the injected
 * ITimeProvider on every call, so repeated calls return shrinking values.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.PendingUserCommand
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmKitIntervalsConfig

import java.util.concurrent.TimeUnit

internal class CgmSystemCalc(
    signalLossInterval: Long? = null,
    pairingUnsuccessfulInterval: Long? = null,
    pairingTakingTooLongInterval: Long? = null
) : Injectable {

    constructor(intervals: CgmKitIntervalsConfig) : this(
        intervals.signalLoss,
        intervals.pairingUnsuccessful,
        intervals.pairingTakingTooLong
    )

    fun calculateProjectedSensorReadingTimestamp(
        latestSensorReading: BaseSensorReading,
        pendingCommand: PendingUserCommand
    ): UInt {
        // The millisecond gap from the reading to the command's queue time is truncated to whole
        // seconds and added to the reading's transmitter time. For example, a reading at
        // 1_000_000, queued at 1_125_900 with egvTxTime 5_000, gives 125 s and a result of 5_125.
        val secondsBetweenLastReadingAndEnterPin = TimeUnit.MILLISECONDS.toSeconds(pendingCommand.queuedTime.epochTime -
                latestSensorReading.sensorReadingTimestamp.epochTime).toUInt()

        return latestSensorReading.egvTxTime + secondsBetweenLastReadingAndEnterPin
    }

    /**
     * Returns the deadline minus now. A reading at 1_000 with an interval of 630_000 and a current
     * time of 500_000 yields 131_000. Zero or a negative result means the deadline has already
     * passed; both pairing methods work the same way.
     */
    fun calculateTimeUntilSignalLoss(currentReadingTime: CalculatedTime): Long =
        currentReadingTime.epochTime + signalLossInterval -
                InjectedValues.get(ITimeProvider::class).currentTime.epochTime

    fun calculateTimeUntilPairingUnsuccessful(pairingStartTime: CalculatedTime): Long =
        pairingStartTime.epochTime + pairingUnsuccessfulInterval -
                InjectedValues.get(ITimeProvider::class).currentTime.epochTime

    fun calculateTimeUntilPairingTakingTooLong(pairingStartTime: CalculatedTime): Long =
        pairingStartTime.epochTime + pairingTakingTooLongInterval -
                InjectedValues.get(ITimeProvider::class).currentTime.epochTime

    /**
     * Inside these initializers the bare names resolve to the constructor parameters, not the
     * properties, so a null argument falls back to the TimeInterval default.
     */
    val signalLossInterval: Long = signalLossInterval ?: TimeInterval.tenAndAHalfMinutes
    val pairingUnsuccessfulInterval: Long = pairingUnsuccessfulInterval ?: TimeInterval.thirtyMinutes
    val pairingTakingTooLongInterval: Long = pairingTakingTooLongInterval ?: TimeInterval.tenMinutes
}
