/*
 * Holds a time stamp and a sequence number as unsigned Ints, which Gson maps to fixed JSON keys,
 * and compares by value over both fields. toString joins five pieces in order: a decoded prefix,
 * the time stamp, a decoded separator, the sequence number and a decoded suffix. Each decoded
 * piece walks its code points through CharacterSet with seeded shifts.
 */
package com.fendaria.coresdk.transmitterG7.persistence

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SeedTable
import com.google.gson.annotations.SerializedName

@ExperimentalUnsignedTypes
data class EgvMetaInfo(
    @SerializedName("timeStamp")
    val timeStamp: UInt,
    @SerializedName("sequenceNumber")
    val sequenceNumber: UInt
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EgvMetaInfo) return false
        return timeStamp == other.timeStamp && sequenceNumber == other.sequenceNumber
    }

    /**
     * Example: timeStamp 2u and sequenceNumber 5u give 2 * 31 + 5 = 67, since a UInt hashes to its
     * underlying Int bits.
     */
    override fun hashCode(): Int = timeStamp.hashCode() * 31 + sequenceNumber.hashCode()

    override fun toString(): String {
        // UInt.toString prints the unsigned decimal, so 4294967295u appears as 4294967295 rather
        // than -1.
        val timeStampText = timeStamp.toString()
        val sequenceNumberText = sequenceNumber.toString()
        val builder = StringBuilder()

        // Decode the obfuscated text placed before the time stamp.
        val prefixSeed = EntropySource.nextSecureInt()
        // The expression is the bitwise complement of prefixSeed xor 0x3e92, cut to 16 bits.
        val prefixOffset = ((prefixSeed.inv() or 0x3e92) and (prefixSeed or 0x3e92.inv())).toShort()
        val prefixAdjustment = (EntropySource.nextSecureInt() xor 0xfffffeee.toInt()).toShort()
        val prefixCodes = IntArray(22)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.nextCodePoint()
            val charset = CharacterSet.of(codePoint)
            val value = charset.toValue(codePoint)
            // Each code point moves by prefixOffset plus its position minus prefixAdjustment, so
            // the shift grows by one per character.
            prefixCodes[prefixLength] = charset.fromValue(prefixOffset + prefixLength + value - prefixAdjustment)
            prefixLength++
        }
        val withTimeStamp = builder.append(String(prefixCodes, 0, prefixLength)).append(timeStampText)

        // Decode the obfuscated text placed before the sequence number.
        val separatorMask = (EntropySource.nextSecureInt() xor 0xffffbc39.toInt()).toShort()
        val separatorCodes = IntArray(17)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val codePoint = separatorCursor.nextCodePoint()
            val charset = CharacterSet.of(codePoint)
            val value = charset.toValue(codePoint)
            separatorCodes[separatorLength] =
                charset.fromValue(value - (separatorMask + separatorMask + separatorMask + separatorLength))
            separatorLength++
        }
        return withTimeStamp.append(String(separatorCodes, 0, separatorLength)).append(sequenceNumberText)
            .append(KeyTable.decodeString("", (SeedTable.nextSeed() xor 0x5235).toShort())).toString()
    }

}
