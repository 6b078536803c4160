/*
 * Signs a message under a key identifier through WhiteboxEngine.sign.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine

suspend fun signWithKeyId(keyId: String, message: ByteArray): ByteArray {
    return WhiteboxEngine.sign(keyId, message)
}
