/*
 * Describes a navigation action that carries two boolean flags and a pen count. The arguments
 * getter builds a new Bundle on each read, and toString joins a prefix, the three values with
 * separators, and a suffix.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SuccessDirections(
    val firstFlag: Boolean = true,
    val penCount: Int = DirectionDefaults.penCount,
    val thirdFlag: Boolean = true
) : NavDirections {
    /**
     * Every instance uses this one action, whatever its arguments.
     */
    override val actionId: Int = R.id.action_success

    // Argument keys are decoded at runtime.
    override val arguments: Bundle
        get() = Bundle().apply {
            // A receiver must read each value under the same decoded key and with the matching
            // type: Boolean, Int, then Boolean.
            putBoolean(
                PairKeyDecoder.decode(
                    "",
                    (SeedSource.get() xor 0x4f2e).toShort(),
                    (SeedSource.get() xor 0x16f7).toShort()
                ),
                firstFlag
            )
            putInt(ShortKeyDecoder.decode("", (SaltSource.get() xor 0x2954).toShort()), penCount)
            putBoolean(MaskedDecoder.decode("", (SeedSource.get() xor 0x349).toShort()), thirdFlag)
        }

    // The text parts are decoded at runtime.
    override fun toString(): String {
        val prefixKey = (OffsetSource.get() xor -18634).toShort()
        val prefixStep = (OffsetSource.get() xor -5202).toShort()
        // Each code point fills one slot and uses at least one char, so prefixLength never exceeds
        // the buffer size.
        val prefixChars = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The shift changes with position (index times prefixStep, xor prefixKey), so the same
            // glyph at different positions gives different output.
            prefixChars[prefixLength] = codec.encode(decoded - ((prefixLength * prefixStep) xor prefixKey.toInt()))
            prefixLength++
        }

        val builder = StringBuilder()
            .append(String(prefixChars, 0, prefixLength)).append(firstFlag)
            .append(ShiftDecoder.decode("", (MaskSource.get() xor 0x76e0).toShort())).append(penCount)
            .append(XorDecoder.decode("", (BiasSource.get() xor 0x7a97).toShort())).append(thirdFlag)

        val suffixKey = (OffsetSource.get() xor 0xffffea82.toInt()).toShort()
        val suffixChars = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Unlike the prefix, the suffix adds its key plus the index instead of subtracting an
            // xor mask.
            suffixChars[suffixLength] = codec.encode(suffixKey + suffixLength + decoded)
            suffixLength++
        }

        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
