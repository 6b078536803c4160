/*
 * Navigation directions for one fixed action carrying three arguments, which are written into a
 * new Bundle each time arguments is read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavArgsDirections6(
    val highlight: Boolean = true,
    val count: Int = NavDefaults.DEFAULT_VALUE,
    val animate: Boolean = true,
) : NavDirections {
    override val actionId = R.id.action_id
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(
                TwoKeyDecoder.decode("", (KeyBase.value() xor 0x1afc).toShort(), (KeyBase.value() xor 0x5ced).toShort()),
                highlight,
            )
            putInt(OneKeyDecoder.decode("", (KeyOffset.value() xor 0x1b63).toShort()), count)

            // Builds the key of the third argument from its encoded form
            val seed = (KeyBase.value() xor 0x3cd4).toShort()
            // The array is sized by the encoded key's length, and String(chars, 0, index) keeps
            // only the first index entries, one per value the cursor returned.
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Each decoded code point is shifted by three times the seed plus its position and
                // then re-encoded; for example, seed 2, index 1 and decoded 10 give 2+2+2+1+10 =
                // 17.
                chars[index] = codec.encode(seed + seed + seed + index + decoded)
                index++
            }
            putBoolean(String(chars, 0, index), animate)
        }
}
