/*
 * Navigation directions that carry three booleans and a range index. On each read they become a
 * Bundle keyed by strings computed at runtime from provider seeds, and the action ID comes from
 * ResourceIds35.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class TrendGraphRangeArgs(
    val flag1: Boolean = true,
    val flag2: Boolean = true,
    val rangeIndex: Int = ResourceIds97.defaultRangeIndex,
    val flag3: Boolean = true,
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.actionId

    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle, so two reads never return the same instance.
            val result = Bundle()
            // Each key is derived from a provider seed XORed with a fixed constant.
            val saltSeed = SaltProvider.value()
            result.putBoolean(
                BoundServiceConnection.decodeKey("", (saltSeed xor 0x597b).toShort()),
                flag1,
            )
            // The second key is decoded in place, one code point at a time.
            val offset = (OffsetProvider.value() xor 0xffffd6ca.toInt()).toShort()
            // The array is sized by char count, which is never smaller than the code-point count.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Each code point is lowered by three times the offset plus its position. With an
                // offset of 2, the second code point (length 1) drops by 7.
                codePoints[length] = codec.encode(decoded - (offset + offset + offset + length))
                length++
            }
            // Only the filled prefix of the array forms the key.
            result.putBoolean(String(codePoints, 0, length), flag2)
            val firstMaskSeed = MaskProvider.value()
            val secondMaskSeed = MaskProvider.value()
            result.putInt(
                StringDecoder11.decodeString(
                    "",
                    (firstMaskSeed xor 0x2e64).toShort(),
                    (secondMaskSeed xor 0x2f7e).toShort(),
                ),
                rangeIndex,
            )
            val shiftSeed = ShiftProvider.value()
            result.putBoolean(
                StringDecoder14.decodeString("", (shiftSeed xor 0x6bfe).toShort()),
                flag3,
            )
            return result
        }
}
