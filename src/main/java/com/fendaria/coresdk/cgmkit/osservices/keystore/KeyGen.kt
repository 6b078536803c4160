/*
 * Builds keyGenValue by moving each character of a three-character literal back inside its own
 * CharacterSet, using a key mixed from RuntimeSeed and ValueCache.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RuntimeSeed
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

// Decoded once when the file class is initialized.
@JvmField
val keyGenValue: String = run {
    val seed = RuntimeSeed.value()
    // The two masks are bitwise complements, so the AND/OR part equals seed xor 0x262ca12d;
    // toShort keeps only the low 16 bits.
    val key = (((seed.inv() and 0x262ca12d) or (0xd9d35ed2.toInt() and seed)) xor ValueCache.value()).toShort()
    val codePoints = IntArray(3)
    val cursor = StringCursor(">@/")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val charSet = CharacterSet.forChar(ch)
        val offset = charSet.toOffset(ch)
        // Each position shifts by key+key+index, so the third character moves by 2*key+2.
        codePoints[index] = charSet.fromOffset(offset - (key + key + index))
        index++
    }
    String(codePoints, 0, index)
}
