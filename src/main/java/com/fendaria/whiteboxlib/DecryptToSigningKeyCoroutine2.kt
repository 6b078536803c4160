/*
 * Passes an encrypted key and its iv to the engine and returns the result of decryptToSigningKey.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine

/**
 * Coroutine-based wrapper for asynchronous operations
 */
internal class DecryptToSigningKeyCoroutine2(
        private val encryptedKey: ByteArray,
        private val iv: ByteArray
) {
    /**
     * Unlike the data decrypt wrappers, this one applies no padding removal to the result.
     */
    suspend operator fun invoke() =
        WhiteboxEngine.decryptToSigningKey(encryptedKey, iv)
}
