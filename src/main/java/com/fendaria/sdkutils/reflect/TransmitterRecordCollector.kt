/*
 * Turns transmitter communication records from a flow into event logger calls, choosing the calls
 * by record type. The generic emit only casts and delegates to the typed emit. Nominal records log
 * battery state and then the executed command. Authentication and communication failures log each
 * listed error. Transmitter failures log by status code. No state is kept between calls, so each
 * record is handled on its own.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterAuthError
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterBatteryInfo
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterBatteryIsLow
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterCalibrationCommand
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterCommError
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterDatabaseError
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterFatalError
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterStartCommand
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterStopCommand
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs each transmitter communication record to the [IEventLogger].
 */
class TransmitterRecordCollector<T>(private val logger: IEventLogger) : FlowCollector<T> {

    /**
     * The cast is checked against TxCommRecord at runtime, so a value of another type throws here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        emit(value as TxCommRecord)
    }

    suspend fun emit(record: TxCommRecord) {
        when (record) {
            is TxCommRecord.Nominal -> {
                // The battery-low flag is logged on every nominal record, whether it is true or
                // false, before any command is handled.
                logger.logTransmitterBatteryIsLow(record.isBatteryLow)
                logger.logTransmitterBatteryInfo(record.batteryInfo)
                // The safe call turns a missing executedCommandResult into a null command, which
                // falls to the else branch and logs no command.
                when (record.executedCommandResult?.command) {
                    is CommandState.Start -> {
                        // Start entries use the communication start time, while stop and calibrate
                        // entries use the end time. Every command entry also passes the
                        // transmitter time from the offset info.
                        logger.logTransmitterStartCommand(
                            record.executedCommandResult,
                            record.communicationStartTime.epochTime,
                            record.txTimeOffsetInfo.txTime
                        )
                    }

                    is CommandState.Stop -> {
                        logger.logTransmitterStopCommand(
                            record.executedCommandResult,
                            record.communicationEndTime.epochTime,
                            record.txTimeOffsetInfo.txTime
                        )
                    }

                    is CommandState.StopStart -> {
                        // For StopStart the stop entry is logged before the start entry, and both
                        // entries carry the same executed command result.
                        logger.logTransmitterStopCommand(
                            record.executedCommandResult,
                            record.communicationEndTime.epochTime,
                            record.txTimeOffsetInfo.txTime
                        )
                        logger.logTransmitterStartCommand(
                            record.executedCommandResult,
                            record.communicationStartTime.epochTime,
                            record.txTimeOffsetInfo.txTime
                        )
                    }

                    is CommandState.StartStop -> {
                        // StartStop uses the opposite order: the start entry is logged first, then
                        // the stop entry.
                        logger.logTransmitterStartCommand(
                            record.executedCommandResult,
                            record.communicationStartTime.epochTime,
                            record.txTimeOffsetInfo.txTime
                        )
                        logger.logTransmitterStopCommand(
                            record.executedCommandResult,
                            record.communicationEndTime.epochTime,
                            record.txTimeOffsetInfo.txTime
                        )
                    }

                    is CommandState.Calibrate -> {
                        // Calibration is stamped with the communication end time, like the stop
                        // entries.
                        logger.logTransmitterCalibrationCommand(
                            record.executedCommandResult,
                            record.communicationEndTime.epochTime,
                            record.txTimeOffsetInfo.txTime
                        )
                    }

                    else -> {
                        //do nothing
                    }
                }
            }

            is TxCommRecord.AuthFailure -> {
                // One log call is made per authentication error, so an empty list logs nothing.
                for (error in record.authenticationErrors) {
                    logger.logTransmitterAuthError(error)
                }
            }

            is TxCommRecord.TxFailure -> {
                // Each status code leads to at most one logger call, and Normal or a null status
                // logs nothing.
                when (record.txStatusError) {
                    G6TransmitterStatusCode.DatabaseError -> {
                        logger.logTransmitterDatabaseError()
                    }

                    // Failure and Error share this branch, so both log the same fatal error.
                    G6TransmitterStatusCode.Failure,
                    G6TransmitterStatusCode.Error -> {
                        logger.logTransmitterFatalError()
                    }

                    // This reuses the battery-low call from nominal records, always passing true.
                    G6TransmitterStatusCode.LowBattery -> {
                        logger.logTransmitterBatteryIsLow(true)
                    }

                    G6TransmitterStatusCode.Normal, null -> {
                        //do nothing
                    }
                }
            }

            is TxCommRecord.CommFailure -> {
                // Each communication error is logged separately in list order, so an empty list
                // logs nothing.
                for (error in record.communicationErrors) {
                    logger.logTransmitterCommError(error)
                }
            }
        }
    }
}
