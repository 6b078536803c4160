/*
 * Defines an AuthError that takes no message and rebuilds its text on each construction from a
 * seed-derived key and step.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor

class InvalidRecordSize : AuthError(invalidRecordSizeMessage())

// Decodes the message text at runtime
private fun invalidRecordSizeMessage(): String {
    val key = (StateRegisters.seed() xor 0xffff8a93.toInt()).toShort().toInt()
    val step = (StateRegisters.seed() xor 0xb7e).toShort().toInt()
    val codePoints = IntArray(20)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        // The shift subtracted at position i is (i * step) xor key; with step 2 and key 1,
        // positions 0, 1 and 2 subtract 1, 3 and 5.
        codePoints[length] = charset.fromValue(charset.toValue(codePoint) - ((length * step) xor key))
        length++
    }
    return String(codePoints, 0, length)
}
