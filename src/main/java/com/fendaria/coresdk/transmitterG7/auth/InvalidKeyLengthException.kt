/*
 * Defines a plain Exception, not an AuthError, whose message is assembled at runtime from a
 * seed-derived key.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

class InvalidKeyLengthException() : Exception(invalidKeyLengthMessage())

// Decodes the message text at runtime
private fun invalidKeyLengthMessage(): String {
    val key = (ValueCache.seed() xor 0xffffe78b.toInt()).toShort().toInt()
    val codePoints = IntArray(42)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        // Each code point's value is lowered by key xor position; with key 6, position 0 subtracts
        // 6, position 1 subtracts 7 and position 2 subtracts 4.
        codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (key xor length))
        length++
    }
    return String(codePoints, 0, length)
}
