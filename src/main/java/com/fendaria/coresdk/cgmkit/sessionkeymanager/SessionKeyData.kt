package com.fendaria.coresdk.cgmkit.sessionkeymanager

import java.util.UUID

/**
 * Object containing session keys.
 * @property sessionId identifier of session.
 * @property sessionEncryptionKey generated keys used for encryption.
 * @property sessionDecryptionKey generated keys used for decryption.
 * @property sessionSigningKey generated keys used for signing.
 * @property hardwareId hardware identifier of transmitter
 */
data class SessionKeyData(
    val sessionId: UUID,
    val sessionEncryptionKey : ByteArray,
    val sessionDecryptionKey : ByteArray,
    val sessionSigningKey : ByteArray,
    val hardwareId: UUID
) {
    // Key arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionKeyData

        if (sessionId != other.sessionId) return false
        if (!sessionEncryptionKey.contentEquals(other.sessionEncryptionKey)) return false
        if (!sessionDecryptionKey.contentEquals(other.sessionDecryptionKey)) return false
        if (!sessionSigningKey.contentEquals(other.sessionSigningKey)) return false
        if (hardwareId != other.hardwareId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + sessionEncryptionKey.contentHashCode()
        result = 31 * result + sessionDecryptionKey.contentHashCode()
        result = 31 * result + sessionSigningKey.contentHashCode()
        result = 31 * result + hardwareId.hashCode()
        return result
    }
}
