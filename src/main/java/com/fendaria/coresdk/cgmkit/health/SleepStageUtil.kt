/*
 * Builds a map from the integer codes 0 to 7 to strings, each computed once when the top-level
 * property is initialised. Some entries call decoder helpers with an encoded literal and keys
 * derived by XOR-ing source values with constants. The others decode inline by shifting each code
 * point by a position-dependent offset.
 */
package com.fendaria.coresdk.cgmkit.health

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.KeyedStringDecoder
import com.fendaria.sdkutils.reflect.KeyedTextDecoder
import com.fendaria.sdkutils.reflect.LiteralDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.ValueCache

// Maps sleep stage type codes to their names; the names are decoded at load time.
val SLEEP_STAGE_TYPE_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
    0 to KeyedStringDecoder.decode("", (ValueCache.value() xor 0x6a47).toShort(), (ValueCache.value() xor 0x3837).toShort()),
    1 to StringDecoder.decode("", (ValueCache.value() xor 0x26be).toShort()),
    2 to run {
        // toShort().toInt() keeps only the low 16 bits of the XOR result and sign-extends them, so
        // key lies in -32768..32767.
        val key = (KeyTable.value() xor 0x32be).toShort().toInt()
        val step = (KeyTable.value() xor 0x5241).toShort().toInt()
        // Holds at most 8 code points; a longer input throws ArrayIndexOutOfBoundsException at the
        // assignment below.
        val codePoints = IntArray(8)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val next = cursor.next()
            val charSet = CharacterSet.forCodePoint(next)
            // The offset at position count is (count * step) xor key; for example, step 3, key 5,
            // count 2 gives 6 xor 5 = 3.
            codePoints[count] = charSet.encode(charSet.decode(next) - ((count * step) xor key))
            count++
        }
        // Only the first count filled slots form the string.
        String(codePoints, 0, count)
    },
    3 to TextDecoder.decode("", (StateRegisters.value() xor 0x27c7).toShort()),
    4 to LiteralDecoder.decode("", (StateRegisters.value() xor 0x195e).toShort()),
    5 to KeyedTextDecoder.decode("", (StateRegisters.value() xor 0x700d).toShort(), (StateRegisters.value() xor 0x694d).toShort()),
    6 to run {
        val key = (RandomSource.value() xor 0x643a).toShort().toInt()
        val codePoints = IntArray(3)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val next = cursor.next()
            val charSet = CharacterSet.forCodePoint(next)
            // The offset is three times key plus the position; with key 4, position 1 subtracts
            // 13.
            codePoints[count] = charSet.encode(charSet.decode(next) - (key + key + key + count))
            count++
        }
        String(codePoints, 0, count)
    },
    7 to run {
        val key = (KeyTable.value() xor 0x730a).toShort().toInt()
        val codePoints = IntArray(10)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val next = cursor.next()
            val charSet = CharacterSet.forCodePoint(next)
            // The offset is twice key plus the position; input is capped at 10 code points.
            codePoints[count] = charSet.encode(charSet.decode(next) - (key + key + count))
            count++
        }
        String(codePoints, 0, count)
    },
)
