/*
 * Implements IKeyResolver as a singleton: key choices, the engine signing key id and the software
 * id come straight from WhiteboxEngine, while IVs are made locally.
 */
package com.fendaria.whiteboxlib

import com.fendaria.signedmessage_cryptointerface.IKeyResolver
import com.fendaria.whiteboxlib.engine.WhiteboxEngine

import java.security.SecureRandom

object WhiteboxKeyResolver : IKeyResolver {
    const val IV_LEN = 16

    override fun chooseEncryptionKeyId(): String {
        return WhiteboxEngine.chooseEncryptionKeyId()
    }

    override fun chooseSigningKeyId(): String {
        return WhiteboxEngine.chooseSigningKeyId()
    }

    override fun generateIV(): ByteArray {
        val iv = ByteArray(IV_LEN)
        // A new SecureRandom fills a fresh IV_LEN-byte array on each call, so no returned IV
        // shares storage with another.
        SecureRandom().nextBytes(iv)
        return iv
    }

    override fun getEngineSigningKeyId(): String {
        return WhiteboxEngine.getEngineSigningKeyId()
    }

    override fun getSoftwareId(): String {
        return WhiteboxEngine.getSoftwareId()
    }
}
