/*
 * Pairs an app key with its expiration time in milliseconds.
 */
package com.fendaria.coresdk.transmitter

/**
 * The expiration defaults to Long.MAX_VALUE when it is omitted.
 */
data class AppKeyMetadata (
    val appKey: ByteArray,
    val appKeyExpirationMillis: Long = Long.MAX_VALUE
)
