/*
 * Defines an AuthError that takes no message and builds its text from a seed-derived key each time
 * an instance is constructed.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor

class DeviceSlotTakenError : AuthError(deviceSlotTakenMessage())

// Decodes the message text at runtime
private fun deviceSlotTakenMessage(): String {
    /**
     * toShort keeps the low 16 bits and toInt sign-extends them, so the key always lies in
     * -32768..32767.
     */
    val key = (StateRegisters.seed() xor 0xffffe52b.toInt()).toShort().toInt()
    val codePoints = IntArray(30)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        codePoints[length] = charset.fromValue(key + length + charset.toValue(codePoint))
        length++
    }
    return String(codePoints, 0, length)
}
