/*
 * Loads a native library through AssetLibraryLoader, rethrowing a link error as
 * FailedToLoadException and a security failure as RuntimeException, each with the original as
 * cause and a message of prefix, library name and suffix. Private builders produce those texts by
 * reading a cursor and shifting each character code back by a seed-derived key mixed with the
 * character's index; their buffers cap lengths at 23, 39 and 41.
 */
package com.fendaria.coresdk.cgmkit.utils

import app.ui.AssetLibraryLoader
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.StringCursor

object SystemHelper {
    fun loadLibrary(libName: String) {
        try {
            AssetLibraryLoader.loadLibrary(libName)
        } catch (e: UnsatisfiedLinkError) {
            throw FailedToLoadException(
                linkErrorPrefix() + libName + linkErrorSuffix(),
                e
            )
        } catch (e: SecurityException) {
            throw RuntimeException(
                securityErrorPrefix() + libName +
                    SdkUtils.decode("", (EntropySource.seed() xor 0x8192).toShort()),
                e
            )
        }
    }

    // The error message texts are stored encoded and decoded at run time
    private fun linkErrorPrefix(): String {
        val offset = (RandomSource.seed() xor 0x4295).toShort()
        val key = (RandomSource.seed() xor 0x6783).toShort()
        val chars = IntArray(23)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val charSet = CharacterSet.of(code)
            // Each code moves by offset plus index minus key, so the shift changes by one per
            // character.
            chars[index] = charSet.fromCode(offset + index + charSet.toCode(code) - key)
            index++
        }
        return String(chars, 0, index)
    }

    private fun linkErrorSuffix(): String {
        val key = (EntropySource.seed() xor 0xdc07).toShort()
        val chars = IntArray(39)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val charSet = CharacterSet.of(code)
            // Shift is three times the key plus the index; Short plus Short yields Int in Kotlin,
            // so the sum does not wrap at 16 bits.
            chars[index] = charSet.fromCode(charSet.toCode(code) - (key + key + key + index))
            index++
        }
        return String(chars, 0, index)
    }

    private fun securityErrorPrefix(): String {
        val key = (RandomState.seed() xor 0xcc15).toShort()
        val chars = IntArray(41)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val charSet = CharacterSet.of(code)
            // Shift is the key XORed with the index, so it does not grow steadily as the other
            // builders' shifts do.
            chars[index] = charSet.fromCode(charSet.toCode(code) - (key.toInt() xor index))
            index++
        }
        return String(chars, 0, index)
    }
}
