/*
 * Defines an AuthError for communication failures whose message is a prefix, built at runtime from
 * a seed-derived key and step, followed by the caller's message.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateSource
import com.fendaria.sdkutils.reflect.StringCursor

/**
 * A null message is appended as the text "null", because Kotlin's String plus accepts nullable
 * values.
 */
class CommunicationError(message: String?) : AuthError(communicationErrorPrefix() + message)

// Decodes the message prefix at runtime
private fun communicationErrorPrefix(): String {
    val key = (StateSource.seed() xor 0xffff9fe3.toInt()).toShort().toInt()
    val step = (StateSource.seed() xor 0xffffccd0.toInt()).toShort().toInt()
    val codePoints = IntArray(28)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        codePoints[length] = charset.fromValue(((length * step) xor key) + charset.toValue(codePoint))
        length++
    }
    return String(codePoints, 0, length)
}
