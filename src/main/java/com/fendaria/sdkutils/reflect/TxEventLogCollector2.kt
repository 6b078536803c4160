/*
 * Turns each transmitter event record from a flow into an event-log entry. A nominal record logs a
 * connection success with its signal strength. Auth, transmitter and communication failures log a
 * connection error with the duration, disconnect status, signal strength, transmitter id and a
 * status code. A missing record logs nothing.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterConnectionError
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterConnectionSuccess
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode
import kotlinx.coroutines.flow.FlowCollector

class TxEventLogCollector2<T>(
    private val logger: IEventLogger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked against the generic T, so any emitted value that is not a
        // TxEventLogInfo throws ClassCastException here.
        val txEventInfo = (value as TxEventLogInfo)
        when (val commRecord = txEventInfo.txCommRecord) {
            is TxCommRecord.Nominal -> {
                logger.logTransmitterConnectionSuccess(
                    commRecord,
                    txEventInfo.rssi
                )
            }

            is TxCommRecord.AuthFailure -> {
                // Duration is end minus start in epoch-time units; for example, a start of 1000
                // and an end of 1450 give 450.
                val duration =
                    commRecord.communicationEndTime.epochTime - commRecord.communicationStartTime.epochTime
                // The disconnect status may be null, in which case null is passed to the logger
                // rather than a status value.
                val disconnectStatus = txEventInfo.disconnectStatus
                // Auth failures have no transmitter error of their own, so the Normal status code
                // is sent.
                logger.logTransmitterConnectionError(
                    duration,
                    disconnectStatus?.value,
                    txEventInfo.rssi,
                    commRecord.txId,
                    G6TransmitterStatusCode.Normal.value,
                )
            }

            is TxCommRecord.TxFailure -> {
                val duration =
                    commRecord.communicationEndTime.epochTime - commRecord.communicationStartTime.epochTime
                val disconnectStatus = txEventInfo.disconnectStatus
                // Only a transmitter failure reports its own error code, falling back to Normal
                // when that code is null.
                logger.logTransmitterConnectionError(
                    duration,
                    disconnectStatus?.value,
                    txEventInfo.rssi,
                    commRecord.txId,
                    commRecord.txStatusError?.value ?: G6TransmitterStatusCode.Normal.value,
                )
            }

            is TxCommRecord.CommFailure -> {
                val duration =
                    commRecord.communicationEndTime.epochTime - commRecord.communicationStartTime.epochTime
                val disconnectStatus = txEventInfo.disconnectStatus
                // Communication failures report the Normal status code, like auth failures.
                logger.logTransmitterConnectionError(
                    duration,
                    disconnectStatus?.value,
                    txEventInfo.rssi,
                    commRecord.txId,
                    G6TransmitterStatusCode.Normal.value,
                )
            }

            // No record of the communication: nothing to log.
            null -> Unit
        }
    }
}
