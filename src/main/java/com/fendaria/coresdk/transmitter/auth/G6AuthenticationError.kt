package com.fendaria.coresdk.transmitter.auth

/** The authentication errors a G6 transmitter connection reports to its delegate. */
sealed class G6AuthenticationError(val internalMapping: Int) {

    object DisplayTypeRestricted : G6AuthenticationError(1)

    object TransmitterLostBondKey : G6AuthenticationError(2)

    object Communication : G6AuthenticationError(3)

    companion object {
        /** The error reported for an authentication result that is not a success. */
        fun fromG6AuthResult(result: G6AuthResult): G6AuthenticationError = when (result) {
            is DeviceSlotTakenError -> DisplayTypeRestricted
            is TransmitterLostKey -> TransmitterLostBondKey
            else -> Communication
        }
    }
}
