/*
 * Pads the plaintext with PKCS7 to 16-byte blocks, then encrypts it through the engine under keyId
 * and iv.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine
import com.fendaria.whiteboxlib.utils.PKCS7PaddingHelper

/**
 * Coroutine-based wrapper for asynchronous operations
 */
internal class EncryptCoroutine2(
        private val plaintext: ByteArray,
        private val keyId: String,
        private val iv: ByteArray
) {
    /**
     * For example, a 20-byte plaintext gains 12 bytes of value 12, so the engine receives 32
     * bytes.
     */
    suspend operator fun invoke() =
        PKCS7PaddingHelper.add(plaintext, 16).let { WhiteboxEngine.encrypt(keyId, iv, it) }
}
