/*
 * Navigation directions for the pairing action, carrying a retry count and a boolean flag. Each
 * read of arguments builds a new Bundle, storing the integer under a key from ShortKeyDecoder and
 * the boolean under a key rebuilt one code point at a time from seeded masks.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PairingDirections(
    val retryCount: Int = DefaultValues.retryCount,
    val flag: Boolean = true,
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are stored encoded and decoded at run time.
            val keySeed = PrimaryKeySeed.value()
            result.putInt(ShortKeyDecoder.decode("", (keySeed xor 17969).toShort()), this.retryCount)
            val baseSeed = SecondaryKeySeed.value()
            val base = (baseSeed xor -29375).toShort()
            val stepSeed = SecondaryKeySeed.value()
            val step = (stepSeed xor -13225).toShort()
            // The buffer has one slot per char of the source, which is enough because a code point
            // never spans fewer than one char.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The mask mixes a KeyTable entry, cycled by position, with twice base plus
                // position times step; at position 3 it is KeyTable.values[3 % size] xor (2*base +
                // 3*step).
                val mask = KeyTable.values[length % KeyTable.values.size].toInt() xor (base + base + length * step)
                codes[length] = codec.fromIndex(codec.toIndex(codePoint) + mask)
                length++
            }
            result.putBoolean(String(codes, 0, length), this.flag)
            return result
        }
    override val actionId: Int = ActionIds.pairingDirections
}
