/*
 * Builds the error message inside the superclass constructor argument by shifting each code point
 * within its character set, so the work repeats for every instance.
 */
package com.fendaria.coresdk.transmitter.auth

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StringCursor

/**
 * Device slot taken error
 *
 */
class DeviceSlotTakenError : G6AuthResult(run {
    val shift = (RandomState.key() xor 0xffff9175.toInt()).toShort()
    val step = (RandomState.key() xor 0xffffe141.toInt()).toShort()
    val codes = IntArray(30)
    val cursor = StringCursor("")
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        val mask = KeyTable.table[count % KeyTable.table.size]
        // At position count the shift is table[count % size] xor (2*shift + count*step). For
        // example, count 3 uses table[3 % size] xor (2*shift + 3*step).
        codes[count] = charset.fromIndex(charset.toIndex(codePoint) + (mask.toInt() xor (shift + shift + count * step)))
        count++
    }
    String(codes, 0, count)
})
