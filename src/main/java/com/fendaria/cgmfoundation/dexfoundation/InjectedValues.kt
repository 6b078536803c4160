/*
 * Keeps a process-wide registry of injected objects in a concurrent map held by the companion and
 * keyed by each class's simple name. Callers store Injectable values with set and read any type
 * back with get, the reified get or getValueOrNull. initDebug turns on debug mode, which changes
 * how a duplicate store is handled and whether clear does anything.
 */
package com.fendaria.cgmfoundation.dexfoundation

import android.content.Context
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringUnmasker
import com.fendaria.sdkutils.reflect.StringUnscrambler
import com.fendaria.sdkutils.reflect.StringUnshifter
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class InjectedValues {
    companion object {
        private val values = ConcurrentHashMap<String, Any>()

        /**
         * Stays false until initDebug sets it, so by default duplicate stores throw and clear does
         * nothing.
         */
        private var isDebugMode = false

        // Values are stored under the simple name of their Java class
        private fun <T : Any> keyOf(type: KClass<T>): String = type.java.simpleName

        fun initDebug(context: Context, isDebug: Boolean) {
            // The context's own debug check and the caller's flag must both be true; if either is
            // false, debug mode stays off.
            isDebugMode = context.isDebugMode() && isDebug
        }

        operator fun <T : Injectable> set(type: KClass<T>, value: T) {
            val key = keyOf(type)
            // First write wins: a stored key is never replaced. A later set prints a notice in
            // debug mode and otherwise throws InjectionError.
            if (values[key] == null) {
                values[key] = value
            } else {
                if (isDebugMode) {
                    val first = (SeedSource.seed() xor 0x48e3).toShort()
                    val second = (SeedSource.seed() xor 0x488d).toShort()
                    println(
                        StringUnscrambler.unscramble("", first, second) + key +
                            StringUnmasker.unmask("", (EntropySource.seed() xor 0xac9b).toShort())
                    )
                } else {
                    val base = (ConstantKeyC.seed() xor 0x4529).toShort().toInt()
                    val shift = (ConstantKeyC.seed() xor 0x61dc).toShort().toInt()
                    throw InjectionError(
                        decodeLiteral("", 15) { shift - (base + it) } + key +
                            StringUnshifter.unshift("", (ConstantKeyD.seed() xor 0x7405).toShort())
                    )
                }
            }
        }

        operator fun <T : Any> get(type: KClass<T>): T {
            // Fails fast with a message naming the type instead of returning null.
            return getValueOrNull(type) ?: throw MissingInjectedValueException(type)
        }

        inline fun <reified T : Any> get(): T = get(T::class)

        fun <T : Any> getValueOrNull(type: KClass<T>): T? {
            @Suppress("UNCHECKED_CAST")
            return values[keyOf(type)] as T?
        }

        fun clear() {
            // Outside debug mode this is a no-op, so stored values cannot be removed.
            if (isDebugMode) values.clear()
        }
    }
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
    return String(codes, 0, index)
}
