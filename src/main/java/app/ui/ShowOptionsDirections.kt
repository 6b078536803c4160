/*
 * Builds the argument Bundle for one navigation action, storing two flags and a count. Each Bundle
 * key is computed at runtime from a seed value rather than written as a literal.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShowOptionsDirections(
    val first: Boolean = true,
    val second: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
) : NavDirections {
    override val actionId: Int = ActionIds.showOptions

    /**
     * A new Bundle is built on each read of this property.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(ExceptionMessages.decode("", (KeySeed.value() xor 0x57a1).toShort()), this.first)

            // The key of the second flag is decoded here one code point at a time.
            val firstOffset = (CharKeySeed.value() xor 0x3a42).toShort()
            val secondOffset = (CharKeySeed.value() xor 0x4c3b).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The value of each code point is lowered by secondOffset plus firstOffset plus
                // its position. At index 2, for example, it is lowered by firstOffset + 2 +
                // secondOffset before being turned back into a code point.
                codes[index] = codec.fromValue(value - (firstOffset + index) - secondOffset)
                index++
            }
            // Only the first index entries of codes are used to form the key.
            result.putBoolean(String(codes, 0, index), this.second)

            result.putInt(NoticeComposables.decode("", (StringKeySeed.value() xor 0x29ac).toShort()), this.count)
            return result
        }
}
