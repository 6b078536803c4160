/*
 * An IllegalStateException whose message is built each time it is constructed. buildMessage maps
 * every code point of its input through CharacterSet, adds a key that depends on its position, and
 * joins the results.
 */
package com.fendaria.coresdk.transmitterG7.error

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource2

class BluetoothAdapterStateException : IllegalStateException(buildMessage()) {
    companion object {
        // Decodes the obfuscated exception message.
        private fun buildMessage(): String {
            val seed = RandomSource2.nextInt2()
            // The expression equals seed xor 0x3edc, because 0xffffc123 is the 32-bit complement
            // of 0x3edc; the result is then cut to 16 bits.
            val base = ((seed.inv() or 0xffffc123.toInt()) and (seed or 0x3edc)).toShort()
            val step = (RandomSource2.nextInt2() xor 0x731c).toShort()
            val codes = IntArray(66)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val value = charset.toValue(codePoint)
                val keys = KeyTable.keys
                val keyPart = keys[index % keys.size].toInt()
                val offset = base + base + index * step
                // mask is keyPart xor offset, and (mask and value) + (value or mask) equals value
                // + mask, so each code is value shifted by that key.
                val mask = (keyPart.inv() or offset.inv()) and (keyPart or offset)
                codes[index] = charset.fromValue((mask and value) + (value or mask))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
