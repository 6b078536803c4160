/*
 * Formats a version reply as its four version parts joined by a separator built at runtime.
 */
@file:JvmName("TxVersionResponseKt")

package com.fendaria.coresdk.transmitter.command

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ShiftSeedProvider

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
fun TxVersionResponse.versionString(): String {
    // separator between the version parts, decoded at runtime
    val key = (ShiftSeedProvider.seed() xor 0x228a).toShort()
    val separatorChars = IntArray(1)
    val cursor = CharCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        // Each code point is shifted down within its character set by key times three plus its
        // index.
        separatorChars[length] = charset.fromOrdinal(charset.toOrdinal(codePoint) - (key * 3 + length))
        length++
    }
    val separator = String(separatorChars, 0, length)
    // With parts 1, 2, 3 and 4, this yields those four numbers in order, each pair parted by the
    // separator.
    return "$versionMajor$separator" +
            "$versionMinor$separator" +
            "$versionRevision$separator" +
            "$versionBuild"
}
