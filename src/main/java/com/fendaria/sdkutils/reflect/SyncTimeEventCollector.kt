package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models.SyncTimeEvent
import com.fendaria.coresdk.cgmkit.timeintegration.TimeCertaintyEvent
import com.fendaria.coresdk.cgmkit.timeintegration.TimeState
import com.fendaria.coresdk.cgmkit.timeintegration.TimeStateManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [SyncTimeEvent]s and updates the [TimeState] of the [TimeStateManager] when the
 * certainty of the reported time changes, broadcasting the new state and logging a
 * [TimeCertaintyEvent].
 */
class SyncTimeEventCollector<T>(
    private val timeStateManager: TimeStateManager
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as SyncTimeEvent
        val time = when (result) {
            is SyncTimeEvent.ServerSyncTimeResult -> EventLoggerTime(
                CalculatedTime(result.serverTime.epochTime, result.serverTime.isCertain),
                result.phoneTime
            )

            is SyncTimeEvent.TxSyncTimeResult -> EventLoggerTime(
                CalculatedTime(result.serverTime.epochTime, result.serverTime.isCertain),
                result.serverTime.epochTime - result.phoneServerTimeOffset
            )

            is SyncTimeEvent.RTCOffsetInvalid -> EventLoggerTime(
                CalculatedTime(result.serverTime.epochTime, result.serverTime.isCertain),
                result.phoneTime
            )

            is SyncTimeEvent.RTCOffsetUnavailable -> EventLoggerTime(
                CalculatedTime(result.serverTime.epochTime, result.serverTime.isCertain),
                result.phoneTime
            )

            is SyncTimeEvent.ServerError -> EventLoggerTime(
                CalculatedTime(result.serverTime.epochTime, result.serverTime.isCertain),
                result.phoneTime
            )

            is SyncTimeEvent.PhoneOffsetInvalid -> EventLoggerTime(
                CalculatedTime(result.serverTime.epochTime, result.serverTime.isCertain),
                result.phoneTime
            )

            is SyncTimeEvent.PhoneOffsetUnavailable -> EventLoggerTime(
                CalculatedTime(result.serverTime.epochTime, result.serverTime.isCertain),
                result.phoneTime
            )
        }

        // Check to see if the time certainty has changed from the current time state.
        val doesTimeSeemAccurate = TimeState.fromBoolean(time.calculatedTime.isCertain)
        if (doesTimeSeemAccurate != timeStateManager.currentTimeState) {
            timeStateManager.currentTimeState = doesTimeSeemAccurate

            // Notify listeners of the new time state. Emission to this channel does
            // not guarantee that a coroutine will actually receive the event!
            timeStateManager.broadcastTimeStateChannel.tryEmit(timeStateManager.currentTimeState)

            // Log the time certainty change together with the event that caused it.
            timeStateManager.eventLogger.logEvent(
                TimeCertaintyEvent(
                    time.calculatedTime,
                    time.phoneTime,
                    result
                )
            )
        }
    }

    private class EventLoggerTime(val calculatedTime: CalculatedTime, val phoneTime: Long)
}
