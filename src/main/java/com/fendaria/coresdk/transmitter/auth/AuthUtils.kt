/*
 * Supplies SecureRandom bytes and random UUID strings for the authentication code.
 */
package com.fendaria.coresdk.transmitter.auth

import java.security.SecureRandom
import java.util.UUID

internal class AuthUtils : IAuthUtils {
    /**
     * A zero size yields an empty array.
     */
    override fun randomBytes(size: Int): ByteArray = ByteArray(size).also { SecureRandom().nextBytes(it) }
    override fun randomUuidString(): String = UUID.randomUUID().toString()
}
