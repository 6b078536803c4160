/*
 * Defines an AuthError that takes no message and rebuilds its text on each construction from a
 * seed-derived key.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor

class UnsupportedProduct : AuthError(unsupportedProductMessage())

// Decodes the message text at runtime
private fun unsupportedProductMessage(): String {
    val key = (StateRegisters.seed() xor 0x3914).toShort().toInt()
    val codePoints = IntArray(34)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        // Position i subtracts twice the key plus i; with key 5, positions 0, 1 and 2 drop by 10,
        // 11 and 12.
        codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (key + key + length))
        length++
    }
    return String(codePoints, 0, length)
}
