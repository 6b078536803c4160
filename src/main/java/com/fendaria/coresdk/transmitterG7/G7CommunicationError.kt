package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.google.gson.annotations.SerializedName

/**
 * Error states of the G7 communication, each with a value and the internal mapping used to restore it
 */
sealed class G7CommunicationError(@SerializedName("value") val value: Int, @SerializedName("internalMapping") val internalMapping: Int) {

    /** Registration failed. */
    object RegistrationFailed :
        G7CommunicationError(7, 7)

    /** Configuration error. */
    object Configuration :
        G7CommunicationError(3, 3)

    /** A scan or connection was already started. */
    object AlreadyStarted : G7CommunicationError(5, 5)

    /** Timed out. */
    object Timeout : G7CommunicationError(2, 2)

    /** Not connected, e.g. when the adapter is off or the Bluetooth service is not available. */
    object NotConnected : G7CommunicationError(4, 4)

    /** Unexpected Bluetooth state. */
    object UnexpectedBleState : G7CommunicationError(6, 6)

    /** Any error without a more specific mapping. */
    object Unknown : G7CommunicationError(1, 1)

    /** Feature not supported. */
    object NotSupported : G7CommunicationError(8, 8)

    /** Streaming error. */
    object Streaming : G7CommunicationError(9, 9)

    /** Disconnected with the given status. */
    data class Disconnected(val status: Int) : G7CommunicationError(status, 10)

    /** Maximum simultaneous connection */
    object ConnectionLimitReached : G7CommunicationError(
        11,
        11
    )

    companion object {
        /**
         * Convenience function to convert Error State to a communication error
         */
        fun fromErrorState(errorState: ErrorState): G7CommunicationError =
            when (errorState) {
                ErrorState.ScanFailedFeatureUnsupported -> NotSupported
                ErrorState.ScanFailedAppRegistrationFailed -> RegistrationFailed
                ErrorState.ScanFailedAlreadyStarted -> AlreadyStarted
                ErrorState.UnexpectedBleState -> UnexpectedBleState
                ErrorState.AdapterStateOff,
                ErrorState.BluetoothServiceNotAvailable -> NotConnected
                ErrorState.Configuration -> Configuration
                ErrorState.Timeout -> Timeout
                else -> Unknown
            }

        /**
         * Restores an error from its serialized status and internal mapping
         */
        fun fromDeserializer(status: Int, internalMapping: Int): G7CommunicationError = when (internalMapping) {
            1 -> Unknown
            2 -> Timeout
            3 -> Configuration
            4 -> NotConnected
            5 -> AlreadyStarted
            6 -> UnexpectedBleState
            7 -> RegistrationFailed
            8 -> NotSupported
            9 -> Streaming
            10 -> Disconnected(status)
            11 -> ConnectionLimitReached
            else -> throw IllegalArgumentException("" + internalMapping)
        }
    }
}
