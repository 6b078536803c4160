/*
 * Checks a message's signature under a key identifier through WhiteboxEngine.verify.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine

suspend fun verifyWithKeyId(
    keyId: String,
    message: ByteArray,
    signature: ByteArray
): Boolean =
    WhiteboxEngine.verify(keyId, message, signature)
