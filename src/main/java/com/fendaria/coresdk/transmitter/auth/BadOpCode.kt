/*
 * Supplies a G6AuthResult whose message is rebuilt on each construction by decodeMessage.
 * decodeMessage maps each code point of a fixed string through its CharacterSet, using a key and a
 * step derived from StateRegisters.
 */
package com.fendaria.coresdk.transmitter.auth

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters

class BadOpCode : G6AuthResult(decodeMessage()) {
    companion object {
        /** Decodes the obfuscated message text. */
        private fun decodeMessage(): String {
            val key = (StateRegisters.value() xor 0x15c).toShort().toInt()
            val step = (StateRegisters.value() xor 0x37b8).toShort().toInt()
            // Holds up to 11 code points, so the input must not be longer than 11.
            val codes = IntArray(11)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.of(codePoint)
                val decoded = charset.decode(codePoint)
                // The offset grows by step at each position, so position 0 uses the key alone. For
                // example, a step of 3 gives offsets 0, 3 and 6.
                val offset = index * step
                codes[index] = charset.encode((offset xor key) + decoded)
                index++
            }
            // Only the first index entries become the string, so unfilled slots are dropped.
            return String(codes, 0, index)
        }
    }
}
