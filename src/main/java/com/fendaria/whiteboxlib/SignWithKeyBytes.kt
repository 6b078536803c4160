/*
 * Signs a message with raw key bytes through WhiteboxEngine.signwk.
 */
package com.fendaria.whiteboxlib

import com.fendaria.whiteboxlib.engine.WhiteboxEngine

suspend fun signWithKeyBytes(key: ByteArray, message: ByteArray): ByteArray {
    return WhiteboxEngine.signwk(key, message)
}
