package com.fendaria.coresdk.transmitter.auth

/** The hash with which the display and the G6 transmitter answer each other's challenges. */
interface ICrypto {
    fun hashChallenge(key: ByteArray, challenge: ByteArray): ByteArray
}
