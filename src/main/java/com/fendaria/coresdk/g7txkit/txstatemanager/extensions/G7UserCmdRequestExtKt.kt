/*
 * Turns the transmitter's queued user command requests into PendingUserCommand records for the
 * foundation layer. Each StopSensor becomes a Stop command carrying its converted stop reason.
 * Each Calibrate becomes a Calibrate command carrying its meter value in mg/dL. Queue times
 * combine the request's own system time with the time provider's current certainty flag.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.PendingUserCommand
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandType
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest

/**
 * Returns null rather than an empty list when there are no requests. Otherwise the results keep
 * the input order.
 */
fun List<G7UserCmdRequest>.convert(timeProvider: ITimeProvider): List<PendingUserCommand>? {
    val pendingUserCommands = mutableListOf<PendingUserCommand>()
    // map serves only for iteration here; its result list is discarded, and the commands are
    // collected in pendingUserCommands.
    map {
        // The first when picks the command type and the second builds the record, so each request
        // is matched on its subtype twice.
        when (it) {
            is G7UserCmdRequest.StopSensor -> {
                UserCommandType.Stop
            }

            is G7UserCmdRequest.Calibrate -> {
                UserCommandType.Calibrate
            }
        }.let { type ->
            when (it) {
                is G7UserCmdRequest.StopSensor -> {
                    // Only the timestamp comes from the request. isCertain is read from
                    // timeProvider.currentTime at conversion time, not when the command was
                    // queued.
                    pendingUserCommands.add(
                        PendingUserCommand(
                            type = type,
                            queuedTime =
                                CalculatedTime(
                                    it.systemTimeMillis,
                                    timeProvider.currentTime.isCertain,
                                ),
                            meterValue = null,
                            stopReason = it.stopReason.toManualStopReason(),
                            sensorCode = null,
                        ),
                    )
                }

                is G7UserCmdRequest.Calibrate -> {
                    // A Calibrate has no stop reason, and its meter value is wrapped as Mgdl; for
                    // example, a request value of 120 becomes Mgdl(120).
                    pendingUserCommands.add(
                        PendingUserCommand(
                            type = type,
                            queuedTime =
                                CalculatedTime(
                                    it.systemTimeMillis,
                                    timeProvider.currentTime.isCertain,
                                ),
                            meterValue = Mgdl(it.meterValue),
                            stopReason = null,
                            sensorCode = null,
                        ),
                    )
                }
            }
        }
    }
    // This checks the input list rather than pendingUserCommands. Both have the same size, because
    // each request adds exactly one entry.
    return if (isNotEmpty()) {
        pendingUserCommands
    } else {
        null
    }
}
