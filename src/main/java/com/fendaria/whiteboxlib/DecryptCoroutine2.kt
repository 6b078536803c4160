/*
 * Decrypts ciphertext through the engine under keyId and iv, then removes the PKCS7 padding for
 * 16-byte blocks.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine
import com.fendaria.whiteboxlib.utils.PKCS7PaddingHelper

/**
 * Coroutine-based wrapper for asynchronous operations
 */
internal class DecryptCoroutine2(
        private val keyId: String,
        private val iv: ByteArray,
        private val ciphertext: ByteArray
) {
    /**
     * Unpadding has to follow decryption, because the padding bytes only exist in the recovered
     * plaintext.
     */
    suspend operator fun invoke() =
        WhiteboxEngine.decrypt(keyId, iv, ciphertext).let { PKCS7PaddingHelper.remove(it, 16) }
}
