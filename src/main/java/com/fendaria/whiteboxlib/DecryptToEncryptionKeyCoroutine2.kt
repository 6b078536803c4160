/*
 * Passes an encrypted key and its iv to the engine and returns the result of
 * decryptToEncryptionKey.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine

/**
 * Coroutine-based wrapper for asynchronous operations
 */
internal class DecryptToEncryptionKeyCoroutine2(
        private val encryptedKey: ByteArray,
        private val iv: ByteArray
) {
    /**
     * Unlike the data decrypt wrappers, this one applies no padding removal to the result.
     */
    suspend operator fun invoke() =
        WhiteboxEngine.decryptToEncryptionKey(encryptedKey, iv)
}
