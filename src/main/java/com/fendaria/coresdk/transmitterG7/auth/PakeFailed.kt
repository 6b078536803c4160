/*
 * Defines an AuthError that takes no message and rebuilds its text on each construction from a
 * seed-derived key.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.StringCursor

class PakeFailed : AuthError(pakeFailedMessage())

// Decodes the message text at runtime
private fun pakeFailedMessage(): String {
    val key = (RandomSource2.seed() xor 0xffffc535.toInt()).toShort().toInt()
    val codePoints = IntArray(33)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        // Position i subtracts key + i, so with key 10 the first three values drop by 10, 11 and
        // 12.
        codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (key + length))
        length++
    }
    return String(codePoints, 0, length)
}
