/*
 * Encrypts plaintext together with the associated data aad through the engine's encryptApollo,
 * with no PKCS7 padding.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine

/**
 * Coroutine-based wrapper for asynchronous operations
 */
internal class EncryptCoroutine6(
        private val plaintext: ByteArray,
        private val aad: ByteArray
) {
    /**
     * generateCounter is called inside invoke, so each call on the same instance requests its own
     * counter.
     */
    suspend operator fun invoke() =
        WhiteboxEngine.encryptApollo(
            plaintext,
            aad,
            WhiteboxCryptoProvider.generateCounter()
        )
}
