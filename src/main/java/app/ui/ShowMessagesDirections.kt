/*
 * Navigation action carrying a page id and a show-all flag. arguments packs both values into a new
 * Bundle under keys built at run time, and toString assembles its text from built fragments with
 * the two values placed between them.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShowMessagesDirections(
    val pageId: Int = ResourceIds97.defaultPageId,
    val showAll: Boolean = true
) : NavDirections {
    /**
     * Fixed per instance from a resource constant, independent of the argument values.
     */
    override val actionId: Int = ResourceIds35.showMessagesAction

    /**
     * A new Bundle is built on each read, so changes a caller makes to it never reach this object.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val offset = (PcgRandom.getSeedInt() xor 0x5211).toShort()
            val shift = (PcgRandom.getSeedInt() xor 0x6097).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            // Decodes the page id key character by character
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // Each character is shifted by offset plus shift plus its position; offset and
                // shift come from separate seed reads XORed with different constants.
                chars[i] = codec.charOf(codec.valueOf(codePoint) + offset + i + shift)
                i++
            }
            result.putInt(String(chars, 0, i), pageId)
            // The flag's key comes from a separate decoder with its own seed-derived key.
            result.putBoolean(StringDecoder2.decode("", (PcgRandom.getSeedInt() xor 0x671b).toShort()), showAll)
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(FieldDecoder.decode("", (KeyRotation.seed() xor 0x605).toShort())).append(pageId)
        // Two seed reads feed the two keys of the decoder that builds the text between pageId and
        // showAll.
        val first = KeyMaterial.seed()
        val second = KeyMaterial.seed()
        val builder1 = builder.append(
            DualKeyDecoder.decode("", (first xor 0xed7).toShort(), (second xor 0x4fda).toShort())
        ).append(showAll)
        val mask = (KeyRotation.seed() xor 0x7d5b).toShort()
        val step = (KeyRotation.seed() xor 0x5b18).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        // Decodes the suffix character by character
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            val value = codec.valueOf(codePoint)
            val product = i * step
            // Position times step is XORed with the mask and added to the character's value; for
            // example, at position 2 with step 3, the product 6 is XORed with the mask.
            chars[i] = codec.charOf((product xor mask.toInt()) + value)
            i++
        }
        return builder1.append(String(chars, 0, i)).toString()
    }
}
