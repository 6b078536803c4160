/*
 * Groups a session UUID with its encryption, decryption and signing key bytes.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model

import java.util.UUID

/**
 * Generated equals and hashCode compare the key arrays by reference, not content.
 */
data class SessionKeys(
    var sessionId: UUID,
    var sessionEncryptionKey: ByteArray,
    var sessionDecryptionKey: ByteArray,
    var sessionSigningKey: ByteArray
)
