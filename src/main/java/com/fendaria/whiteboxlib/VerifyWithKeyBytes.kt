/*
 * Checks a signature over a message with raw key bytes through WhiteboxEngine.verifywk.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine

suspend fun verifyWithKeyBytes(
    key: ByteArray,
    message: ByteArray,
    signature: ByteArray
): Boolean =
    WhiteboxEngine.verifywk(key, message, signature)
