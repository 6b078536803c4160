/*
 * Navigation directions with two flags and a count; the action id is fixed, and each access to
 * arguments builds a bundle holding the three values under keys computed at runtime.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class NavActionDirections(
        public val flagA: Boolean = true,
        public val flagB: Boolean = true,
        public val count:Int = DefaultValues.count
) : NavDirections {
    override val actionId: Int = ActionIds.ACTION

    // A fresh bundle is built on every access.
    override val arguments: Bundle
        get() = Bundle().apply {
            // The first key comes from a shared decoder given a seed-derived short; the other two
            // keys come from the private helpers below.
            putBoolean(StringDecoder10.decode("", (KeySeed.value() xor 0x40eb).toShort()), flagA)
            putBoolean(flagBKey(), flagB)
            putInt(countKey(), count)
        }

    // Argument keys are stored encoded and rebuilt code point by code point.
    private fun flagBKey(): String {
        val seed = (MaskSeed.value() xor 0x137f).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            // Each code point is shifted down by its index XORed with the seed, so one character
            // at different positions maps to different results.
            codes[index] = codec.fromCode(codec.toCode(ch) - (index xor seed.toInt()))
            index++
        }
        // Only the filled prefix of codes, up to index, becomes the key.
        return String(codes, 0, index)
    }

    private fun countKey(): String {
        val offset = (OffsetSeed.value() xor -32381).toShort()
        // Offset and mask derive from one seed value, XORed with different constants and cut to 16
        // bits.
        val mask = (OffsetSeed.value() xor 0x7aee.inv()).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            // The shift grows by one per position: offset plus index, then the mask on top.
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) - mask)
            index++
        }
        return String(codes, 0, index)
    }
}
