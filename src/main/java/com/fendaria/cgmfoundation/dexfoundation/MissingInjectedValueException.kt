/*
 * Builds the exception that InjectedValues.get throws when no value is stored for a type. Its
 * message joins a decoded prefix, the type's simple name and a decoded suffix.
 */
package com.fendaria.cgmfoundation.dexfoundation

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TextDecoder
import kotlin.reflect.KClass

class MissingInjectedValueException(clazz: KClass<*>) :
    Exception(messageFor(clazz))

private fun messageFor(clazz: KClass<*>): String {
    val simpleName = clazz.java.simpleName
    val base = (StateRegisters.seed() xor 0x2654).toShort().toInt()
    val shift = (StateRegisters.seed() xor 0xc2).toShort().toInt()
    /**
     * The offset for position i is base + i - shift, so base 10 and shift 4 give offsets 6, 7 and
     * 8 for positions 0, 1 and 2.
     */
    val prefix = decodeLiteral("", 26) { base + it - shift }
    return prefix + simpleName + TextDecoder.decode("", RandomState.seed().xor(0x3ee).inv().toShort())
}

// Decodes an encoded literal, shifting each character's index by offset(position)
private fun decodeLiteral(encoded: String, length: Int, offset: (Int) -> Int): String {
    val codes = IntArray(length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        codes[index] = charset.charAt(charset.indexOf(codePoint) + offset(index))
        index++
    }
    // The string is built from the decoded code points, not from UTF-16 units.
    return String(codes, 0, index)
}
