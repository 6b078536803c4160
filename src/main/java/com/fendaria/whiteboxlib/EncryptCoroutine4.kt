/*
 * Follows the same pad-then-encrypt flow, but encryptwk receives raw key bytes instead of a keyId.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine
import com.fendaria.whiteboxlib.utils.PKCS7PaddingHelper

/**
 * Coroutine-based wrapper for asynchronous operations
 */
internal class EncryptCoroutine4(
        private val plaintext: ByteArray,
        private val key: ByteArray,
        private val iv: ByteArray
) {
    /**
     * A plaintext that is already a multiple of 16 still gains a full block, so 16 bytes become
     * 32.
     */
    suspend operator fun invoke() =
        PKCS7PaddingHelper.add(plaintext, 16).let { WhiteboxEngine.encryptwk(key, iv, it) }
}
