/*
 * An IllegalStateException whose message comes from CipherStreamLoader.decodeMessage, using a
 * 16-bit key equal to the computed seed xor 26994.
 */
package com.fendaria.coresdk.transmitterG7.error

import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.StateRegisters

class ScannerAccessException : IllegalStateException(buildMessage()) {
    companion object {
        private fun buildMessage(): String {
            val seed = StateRegisters.computeSeed()
            val key = ((seed and 26994.inv()) or (26994 and seed.inv())).toShort()
            return CipherStreamLoader.decodeMessage("", key)
        }
    }
}
