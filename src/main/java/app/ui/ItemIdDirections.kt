/*
 * Describes one navigation action that carries a single integer target id. The action id comes
 * from ActionIds. The arguments Bundle is built fresh on every read and holds the id under a
 * decoded key. toString joins a decoded prefix, the id and a suffix decoded in place.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ItemIdDirections(
    val targetId: Int = DefaultIds.targetId,
) : NavDirections {
    override val actionId: Int
        get() = ActionIds.itemAction
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt(
                unscramble("", (HashConstants.getHash() xor 0xf1c)
                    .toShort()), targetId)
            return result
        }

    override fun toString(): String = buildString {
        append(MessageText.decode("", (PrefixSeed.getSeed() xor 0x3012).toShort()))
        append(targetId)
        // The closing text is decoded one code point at a time
        val key = (SuffixSeed.getSeed() xor 0x67bb).toShort()
        // The array is sized by the source string's char length, which is never less than its
        // number of code points, so index cannot overrun it.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted back by its position XORed with the key, so equal
            // characters decode differently by place.
            codes[index] = codec.decode(codec.encode(codePoint) - (index xor key.toInt()))
            index++
        }
        append(String(codes, 0, index))
    }
}
