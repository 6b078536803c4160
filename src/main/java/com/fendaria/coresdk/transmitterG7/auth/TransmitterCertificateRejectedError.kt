/*
 * Defines an AuthError that takes no message and rebuilds its text on each construction from a
 * seed-derived key.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StringCursor

class TransmitterCertificateRejectedError() : AuthError(transmitterCertificateRejectedMessage())

// Decodes the message text at runtime
private fun transmitterCertificateRejectedMessage(): String {
    val key = (RandomSource.seed() xor 0xffff8e16.toInt()).toShort().toInt()
    /**
     * Only the first length entries of this 43-slot buffer become the string, so unused slots are
     * never read.
     */
    val codePoints = IntArray(43)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (key + length))
        length++
    }
    return String(codePoints, 0, length)
}
