/*
 * Defines an AuthError that takes no message and rebuilds its text on each construction from a
 * seed-derived key and offset.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor

class TransmitterLostKey : AuthError(transmitterLostKeyMessage())

// Decodes the message text at runtime
private fun transmitterLostKeyMessage(): String {
    val key = (StateRegisters.seed() xor 0xffffec69.toInt()).toShort().toInt()
    val offset = (StateRegisters.seed() xor 0x3354).toShort().toInt()
    val codePoints = IntArray(55)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        // Position i adds key + offset + i; with key 3 and offset 4, positions 0, 1 and 2 add 7, 8
        // and 9.
        codePoints[length] = charset.fromValue(key + length + charset.toValue(codePoint) + offset)
        length++
    }
    return String(codePoints, 0, length)
}
