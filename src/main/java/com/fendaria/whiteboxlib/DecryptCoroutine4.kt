/*
 * Follows the same decrypt-then-unpad flow as the keyId variant, but decryptwk receives raw key
 * bytes instead.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine
import com.fendaria.whiteboxlib.utils.PKCS7PaddingHelper

/**
 * Coroutine-based wrapper for asynchronous operations
 */
internal class DecryptCoroutine4(
        private val key: ByteArray,
        private val iv: ByteArray,
        private val ciphertext: ByteArray
) {
    /**
     * Unpadding uses 16-byte blocks, so a well-formed decrypted result is a positive multiple of
     * 16 bytes.
     */
    suspend operator fun invoke() =
        WhiteboxEngine.decryptwk(key, iv, ciphertext).let { PKCS7PaddingHelper.remove(it, 16) }
}
