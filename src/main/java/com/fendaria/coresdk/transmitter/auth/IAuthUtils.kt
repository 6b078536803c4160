package com.fendaria.coresdk.transmitter.auth

/** The random values that authentication with a G6 transmitter draws. */
interface IAuthUtils {
    fun randomBytes(size: Int): ByteArray
    fun randomUuidString(): String
}
