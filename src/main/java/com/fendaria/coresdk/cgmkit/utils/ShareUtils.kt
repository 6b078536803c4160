/*
 * Builds a UUID by shifting each character code from a cursor back by a seed-derived key plus the
 * character's position, then parsing the text; at most 36 characters fit the buffer.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import java.util.UUID

fun emptyUUID(): UUID {
    // The UUID text is stored encoded and decoded at run time
    val key = (EntropySource.seed() xor 0x2455).inv().toShort()
    val chars = IntArray(36)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val charSet = CharacterSet.of(code)
        chars[index] = charSet.fromCode(charSet.toCode(code) - (key + index))
        index++
    }
    return UUID.fromString(String(chars, 0, index))
}
