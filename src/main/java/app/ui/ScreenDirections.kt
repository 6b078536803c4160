/*
 * Navigation directions with a defaulted flag and index, using one fixed action id and exposing
 * both values as Bundle arguments.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class ScreenDirections(
    val flag: Boolean = true,
    val index: Int = DefaultValues.DEFAULT_INDEX
) : NavDirections {
    override val actionId: Int = ActionIds.DEFAULT_ACTION_ID

    /**
     * A new Bundle is built on every read from the current flag and index.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are stored encoded and decoded at runtime.
            val seed = SeedSource.value()
            val keyShift = (seed xor 0xac4).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is lowered by keyShift plus its position; for example, with a
                // shift of 5 the third one (count 2) drops by 7.
                decoded[count] = codec.encode(codec.decode(codePoint) - (keyShift + count))
                count++
            }
            // count limits the key to the code points actually written.
            result.putBoolean(String(decoded, 0, count), flag)
            val firstKey = (MaskSource.value() xor 0x308).toShort()
            val mask = MaskSource.value()
            result.putInt(
                StringDecoder.decode("", firstKey, (mask xor 0x222a).toShort()),
                index
            )
            return result
        }

}
