/*
 * Works out whether the context's app is in debug mode by reflection. It loads a class by a
 * decoded name and calls a decoded no-argument method on this context, casting the result to
 * ApplicationInfo. It then reads a field, also named by decoded strings, from that object and
 * tests one bit. Every name comes from decodeLiteral, with per-position offsets built from seeds.
 */
package com.fendaria.cgmfoundation.dexfoundation

import android.content.Context
import android.content.pm.ApplicationInfo
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

fun Context.isDebugMode(): Boolean {
    // toShort keeps only the low 16 bits and toInt sign-extends them, so a xor result of 0x18000
    // becomes -32768.
    val classKey = (EntropySource.seed() xor 0xe6d0).toShort().toInt()
    val contextClass = Class.forName(decodeLiteral("", 23) { -(classKey xor it) })
    val methodKey = (StateRegisters.seed() xor 0x35cf).toShort().toInt()
    val method = contextClass.getMethod(decodeLiteral("", 18) { methodKey + it })
    val result = try {
        method.isAccessible = true
        method.invoke(this)
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so callers see the invoked method's own exception; a null
        // cause raises NullPointerException instead.
        throw e.cause!!
    }
    val info = result as ApplicationInfo

    val ownerBase = (ConstantKeyC.seed() xor 0x2ae7).toShort().toInt()
    val ownerShift = (ConstantKeyC.seed() xor 0x10fa).toShort().toInt()
    val ownerName = decodeLiteral("", 34) { ownerBase + it - ownerShift }
    val fieldKey = RandomState.seed().xor(0xfdd).inv().toShort().toInt()
    val fieldName = decodeLiteral("", 5) { -(3 * fieldKey + it) }
    var value: Any? = null
    try {
        val field: Field = Class.forName(ownerName).getField(fieldName)
        field.isAccessible = true
        value = field.get(info)
    } catch (e: Throwable) {
        // A failed lookup leaves the value unset
    }
    // Tests bit 1 of the value that was read
    return ((value as Int) and 2) != 0
}

// Decodes an encoded literal, shifting each character's index by offset(position)
private fun decodeLiteral(encoded: String, length: Int, offset: (Int) -> Int): String {
    // encoded must hold at most length code points, or the write into codes throws
    // ArrayIndexOutOfBoundsException.
    val codes = IntArray(length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        codes[index] = charset.charAt(charset.indexOf(codePoint) + offset(index))
        index++
    }
    // Only the filled prefix is used, so fewer code points than length give a shorter string.
    return String(codes, 0, index)
}
