/*
 * Holds two flags and an instance id as navigation arguments for a fixed action id, with
 * isSkipping and measurementSystem defaulting to true. Both the argument bundle and the text form
 * produce their keys and labels at run time. Each is decoded from stored text by shifting every
 * code point by an amount built from a seed value, a xor constant and the code point's position.
 * The bundle is rebuilt on every read of arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation directions that pass two flags and a number to their destination.
 */
data class NavArgsDirections2(
    val isSkipping: Boolean = true,
    val autoLinkInstanceId: Int = DefaultValues.defaultCount,
    val measurementSystem: Boolean = true
) : NavDirections {
    override val actionId: Int = ResourceIds35.resourceId435
    override val arguments: Bundle get() {
        val result = Bundle()
        // The first argument key is decoded code point by code point.
        val firstKey = (KeySeed.value() xor 0x6dca).toShort().toInt()
        // The Short conversion keeps only the low 16 bits of each seed xor result, sign-extended
        // when widened back to Int.
        val firstStep = (KeySeed.value() xor 0x225a).toShort().toInt()
        // Sized by char count; a surrogate pair gives one code point, so only the first
        // firstLength entries form the String.
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasMore()) {
            val codePoint = firstReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Position i subtracts (i * firstStep) xor firstKey from the codec value, so position
            // 0 subtracts firstKey alone.
            firstCodes[firstLength] = codec.fromValue(codec.toValue(codePoint) - ((firstLength * firstStep) xor firstKey))
            firstLength++
        }
        result.putBoolean(String(firstCodes, 0, firstLength), isSkipping)
        // These two keys come from decoder helpers given their own seed-derived keys.
        result.putInt(StringDecoder14.decodeString("", (KeySeed.value() xor 0x1bf7).toShort()), autoLinkInstanceId)
        result.putBoolean(StringDecoder16.decode("", (KeySeed.value() xor 0x226).toShort()), measurementSystem)
        return result
    }
    /**
     * Appends prefix, isSkipping, label, autoLinkInstanceId, label, measurementSystem and suffix
     * in that order.
     */
    override fun toString(): String {
        val out = StringBuilder()
        // Each label is decoded code point by code point before it is appended.
        val prefixKey = (TextSeed.value() xor 0x182).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val codePoint = prefixReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Here the shift is added: value + prefixKey + position.
            prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint))
            prefixLength++
        }
        out.append(String(prefixCodes, 0, prefixLength)).append(isSkipping)
        val secondKey = (MaskSeed.value() xor -0x48dc).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasMore()) {
            val codePoint = secondReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Position 3 subtracts 3 xor secondKey.
            secondCodes[secondLength] = codec.fromValue(codec.toValue(codePoint) - (secondLength xor secondKey))
            secondLength++
        }
        out.append(String(secondCodes, 0, secondLength)).append(autoLinkInstanceId)
        val thirdKey = (ShiftSeed.value() xor 0x2a05).toShort().toInt()
        val thirdBias = (ShiftSeed.value() xor 0x4a37).toShort().toInt()
        val thirdCodes = IntArray("".length)
        val thirdReader = CodePointReader("")
        var thirdLength = 0
        while (thirdReader.hasMore()) {
            val codePoint = thirdReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Position 1 removes thirdKey + 1, then thirdBias.
            thirdCodes[thirdLength] = codec.fromValue(codec.toValue(codePoint) - (thirdKey + thirdLength) - thirdBias)
            thirdLength++
        }
        out.append(String(thirdCodes, 0, thirdLength)).append(measurementSystem)
        val suffixKey = (MaskSeed.value() xor -0x3332).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasMore()) {
            val codePoint = suffixReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Adds suffixKey twice plus the position.
            suffixCodes[suffixLength] = codec.fromValue(suffixKey + suffixKey + suffixLength + codec.toValue(codePoint))
            suffixLength++
        }
        return out.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
