/*
 * Sealed class with exactly two singleton subtypes, so a when over it can be exhaustive.
 */
package com.fendaria.coresdk.blecommunication

sealed class PairingPinStrategy {
    object NoPin : PairingPinStrategy()

    object AutoSetPin : PairingPinStrategy()
}
