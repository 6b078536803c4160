/*
 * Converts a transmitter service record into state-manager results. Calibrate and Stop command
 * responses become accepted or rejected command results stamped with the record's received time.
 * Communication and authentication errors are narrowed to a few user-facing error types. Both
 * functions return null instead of an empty list.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandResult
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandType
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus

internal fun TxServiceRecord.extractAndConvert(): List<UserCommandResult>? {
    // Without a received time there is nothing to stamp results with, so the record yields null
    // even when command responses exist.
    val validTime = txTimeOffsetInfo?.txTimeReceived ?: return null
    val result = mutableListOf<UserCommandResult>()

    calibrationCommandResponse?.let {
        result.add(
            UserCommandResult(
                type = UserCommandType.Calibrate,
                accepted = when (it) {
                    // Every calibration outcome except Rejected counts as accepted, including
                    // factory calibration.
                    G7CalibrationStatus.FactoryCalibrated -> true
                    is G7CalibrationStatus.AcceptedWithHighLikelihood -> true
                    is G7CalibrationStatus.AcceptedWithLowLikelihood -> true
                    is G7CalibrationStatus.Rejected -> false
                },
                processTime = validTime
            )
        )
    }

    stopCommandResponse?.let {
        result.add(
            UserCommandResult(
                type = UserCommandType.Stop,
                accepted = when (it) {
                    // Only StopSuccessful counts as accepted; every other stop status gives a
                    // rejected Stop result.
                    G7StopSensorStatus.NoSessionInProgress, G7StopSensorStatus.UnexpectedError, G7StopSensorStatus.StaleStopCommand -> false
                    G7StopSensorStatus.StopSuccessful -> true
                },
                processTime = validTime
            )
        )
    }

    // The Calibrate result, if present, always precedes Stop.
    return result.takeIf { it.isNotEmpty() }
}

/**
 * Communication-derived errors come first, then authentication ones; toSet keeps first-seen order
 * while dropping duplicates, so two AppKeyFailure entries yield one WrongPairingCode.
 */
internal fun TxServiceRecord.toTxErrors(): List<TxError>? {
    // Distinct errors from both sources, or null when there are none
    return ((communicationErrors?.mapNotNull {
        // This when has no else branch, so a new communication error case must be handled here
        // before the code compiles.
        when (it) {
            G7CommunicationError.NotSupported -> null
            G7CommunicationError.NotConnected -> null
            G7CommunicationError.AlreadyStarted -> null
            is G7CommunicationError.Disconnected -> null
            G7CommunicationError.Timeout -> null
            G7CommunicationError.Configuration -> null
            G7CommunicationError.UnexpectedBleState -> null
            G7CommunicationError.Unknown -> null
            G7CommunicationError.RegistrationFailed -> null
            G7CommunicationError.ConnectionLimitReached -> TxError.TooManyDevicesConnected
            G7CommunicationError.Streaming -> null
        }
    } ?: listOf()) + (authenticationErrors?.mapNotNull {
        // The else branch drops any unlisted authentication error, so new cases map to nothing
        // without a compile error.
        when (it) {
            is G7AuthenticationError.UnsupportedProduct -> TxError.UnsupportedProduct(it.product)
            G7AuthenticationError.AppKeyFailure -> TxError.WrongPairingCode
            G7AuthenticationError.DisplayTypeRestricted -> TxError.DisplayTypeRestricted
            is G7AuthenticationError.TransmitterLostBondKey -> TxError.TransmitterLostBond(it.bleDeviceName)
            else -> null
        }
    } ?: listOf()))
        .toSet()
        .takeIf { it.isNotEmpty() }
        ?.toList()
}
