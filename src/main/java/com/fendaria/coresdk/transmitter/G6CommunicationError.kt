/*
 * Models transmitter communication failures as a closed set of error kinds, each with a numeric
 * value and a deserializer code. The companion rebuilds an error either from a raw code pair or
 * from a Bluetooth ErrorState. For every singleton the two numbers match, so passing an error's
 * own value and deserializer to fromDeserializer returns that same object, while Disconnected
 * keeps the caller's status as its value.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect.u861_

sealed class G6CommunicationError(val value: Int, val deserializer: Int) {
    object Unknown : G6CommunicationError(1, 1)
    object Timeout : G6CommunicationError(2, 2)
    object Configuration : G6CommunicationError(3, 3)
    object NotConnected : G6CommunicationError(4, 4)
    object AlreadyStarted : G6CommunicationError(5, 5)
    object UnexpectedBleState : G6CommunicationError(6, 6)
    object RegistrationFailed : G6CommunicationError(7, 7)
    object NotSupported : G6CommunicationError(8, 8)
    object Streaming : G6CommunicationError(9, 9)
    /**
     * value is the given status, not a fixed number, and deserializerValue defaults to 10, the
     * code fromDeserializer maps to this case; for example, Disconnected(133) has value 133 and
     * deserializer 10.
     */
    data class Disconnected(val status: Int, val deserializerValue: Int = 10) : G6CommunicationError(status, deserializerValue)
    object ConnectionLimitReached : G6CommunicationError(11, 11)

    companion object {
        /**
         * status is read only for code 10; every other code ignores it and returns the matching
         * singleton.
         */
        fun fromDeserializer(status: Int, deserializer: Int): G6CommunicationError {
            return when (deserializer) {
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
                else -> {
                    val key = u861_.ࡡ()
                    throw IllegalArgumentException(
                        _u1ac1u1acd.`_᫃`(
                            "",
                            (key.inv() and 0x68aa.inv() or (0x68aa and key)).toShort(),
                            (u861_.ࡡ() xor 0xffff9141.toInt()).toShort()
                        ) + deserializer
                    )
                }
            }
        }

        /**
         * Several states collapse into one error, and any unlisted state becomes Unknown, so
         * Streaming, Disconnected and ConnectionLimitReached never come from here.
         */
        fun fromErrorState(errorState: ErrorState): G6CommunicationError {
            return when (errorState) {
                ErrorState.Configuration -> Configuration
                ErrorState.BluetoothServiceNotAvailable,
                ErrorState.AdapterStateOff -> NotConnected
                ErrorState.Timeout -> Timeout
                ErrorState.ScanFailedAlreadyStarted -> AlreadyStarted
                ErrorState.UnexpectedBleState -> UnexpectedBleState
                ErrorState.ScanFailedAppRegistrationFailed -> RegistrationFailed
                ErrorState.ScanFailedFeatureUnsupported -> NotSupported
                else -> Unknown
            }
        }
    }
}
