/*
 * Pulls session results out of a transmitter communication record: command outcomes, calibration
 * bounds and transmitter errors. Each function switches on the record's subtype, and only a
 * Nominal record carries command responses, bounds or a battery flag. Failure records contribute
 * only errors, or nothing at all. Every function returns null instead of an empty list, so callers
 * test for null rather than for emptiness.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandResult
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandType
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.G6CalibrationStatus

internal fun TxCommRecord.extractAndConvert(): List<UserCommandResult>? {
    // A failure record whose time offset info is null exits with null here. A failure record that
    // does have it still reaches the end and returns null, because only Nominal records add
    // results.
    val timeReceived = when (this) {
        is TxCommRecord.Nominal -> this.txTimeOffsetInfo.txTimeReceived
        is TxCommRecord.AuthFailure -> this.txTimeOffsetInfo?.txTimeReceived ?: return null
        is TxCommRecord.CommFailure -> this.txTimeOffsetInfo?.txTimeReceived ?: return null
        is TxCommRecord.TxFailure -> this.txTimeOffsetInfo?.txTimeReceived ?: return null
    }

    val commands = mutableListOf<UserCommandResult>()

    // Results are appended in the fixed order Start, Stop, Calibrate, with at most one of each,
    // and all carry the same receive time.
    if (this is TxCommRecord.Nominal) {
        this.executedCommandResult?.startCommandResponse?.let { startResponse ->
            commands += UserCommandResult(
                type = UserCommandType.Start,
                accepted = when (startResponse) {
                    // TransmitterEndOfLife counts as accepted alongside NewSessionStarted, and
                    // every other start status is a rejection.
                    G6StartSensorStatus.NewSessionStarted,
                    G6StartSensorStatus.TransmitterEndOfLife -> true

                    else -> false
                },
                processTime = timeReceived
            )
        }

        this.executedCommandResult?.stopCommandResponse?.let { stopResponse ->
            commands += UserCommandResult(
                type = UserCommandType.Stop,
                accepted = when (stopResponse) {
                    G6StopSensorStatus.StopSuccessful -> true
                    // This when has no else, so a new stop status will not compile until it is
                    // mapped here.
                    G6StopSensorStatus.NoSessionInProgress,
                    G6StopSensorStatus.StaleStopCommand -> false
                },
                processTime = timeReceived
            )
        }

        this.executedCommandResult?.calibrateCommandResponse?.let { calResponse ->
            commands += UserCommandResult(
                type = UserCommandType.Calibrate,
                accepted = when (calResponse) {
                    G6CalibrationStatus.CalibrationSuccess -> true
                    else -> false
                },
                processTime = timeReceived
            )
        }
    }

    return commands.takeIf { it.isNotEmpty() }
}

internal fun TxCommRecord.toCalBounds(): G6CalibrationBounds? = when (this) {
    is TxCommRecord.Nominal -> this.bounds
    else -> null
}

/**
 * Inside apply, this refers to the list being built, so the record is reached as this@toTxErrors.
 * Auth errors other than the two mapped here are dropped, and so is every communication error
 * except ConnectionLimitReached. TxFailure adds nothing.
 */
internal fun TxCommRecord.toTxErrors(): List<TxError>? = mutableListOf<TxError>().apply {
    when (this@toTxErrors) {
        is TxCommRecord.AuthFailure -> {
            this.addAll(
                this@toTxErrors.authenticationErrors
                    .mapNotNull {
                        when (it) {
                            G6AuthenticationError.DisplayTypeRestricted -> TxError.DisplayTypeRestricted
                            G6AuthenticationError.TransmitterLostBondKey -> TxError.TransmitterLostBond(null)
                            else -> null
                        }
                    }
            )
        }
        is TxCommRecord.CommFailure -> {
            this.addAll(
                this@toTxErrors.communicationErrors
                    .mapNotNull {
                        // Because every subtype is listed and there is no else, a new
                        // G6CommunicationError subtype is a compile error until it is placed in
                        // one of the groups.
                        when (it) {
                            is G6CommunicationError.AlreadyStarted,
                            is G6CommunicationError.Configuration,
                            is G6CommunicationError.Disconnected,
                            is G6CommunicationError.NotConnected,
                            is G6CommunicationError.NotSupported,
                            is G6CommunicationError.RegistrationFailed,
                            is G6CommunicationError.Streaming,
                            is G6CommunicationError.Timeout,
                            is G6CommunicationError.UnexpectedBleState,
                            is G6CommunicationError.Unknown -> null
                            is G6CommunicationError.ConnectionLimitReached -> TxError.TooManyDevicesConnected
                        }
                    }
            )
        }
        is TxCommRecord.Nominal -> {}
        is TxCommRecord.TxFailure -> {}
    }
    // The closing toSet drops repeats while keeping first-seen order, and an empty set becomes
    // null. For example, the communication errors Timeout, ConnectionLimitReached,
    // ConnectionLimitReached give a single TooManyDevicesConnected.
    if (this@toTxErrors is TxCommRecord.Nominal) {
        // A null battery flag is treated as not low.
        if (this@toTxErrors.isBatteryLow == true) {
            this.add(TxError.LowBattery)
        }
    }
}.toSet().takeIf { it.isNotEmpty() }?.toList()
