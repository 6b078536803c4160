/*
 * Carries a title, subtitle and count to one fixed navigation action. Each read of arguments
 * builds a Bundle with three keys whose names are produced at run time. equals and hashCode use
 * the same three fields, and toString joins them with labels that are built the same way.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavDirectionsArgs2(
    val title: String,
    val subtitle: String,
    val count: Int = DefaultValues.defaultCount
) : NavDirections {
    /**
     * Fixed action id, the same for every instance.
     */
    override val actionId: Int = ActionIds.actionId

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every access, so changing one result does not affect
            // later ones.
            val bundle = Bundle()
            bundle.putString(StringDecoder14.decode("", (StringMask.value() xor 0x43c2).toShort()), this.title)
            bundle.putString(StringDecoder16.decode("", (OffsetMask.value() xor 0x7569).toShort()), this.subtitle)
            // Decodes the obfuscated key one code point at a time.
            val mask = (StringMask.value() xor 0x6f1e).toShort()
            // The array is sized by char length; code points never outnumber chars, so index stays
            // in bounds.
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCodePoint()
                val codec = CharCodec.forCode(code)
                // Each code point is shifted up by the mask plus its position, then re-encoded
                // with the codec chosen for that code point.
                codes[index] = codec.encode(mask + index + codec.decode(code))
                index++
            }
            // Only the first index entries are used, since surrogate pairs leave fewer code points
            // than chars.
            bundle.putInt(String(codes, 0, index), this.count)
            return bundle
        }

    /**
     * Compares the same three fields that hashCode combines, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavDirectionsArgs2) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.subtitle != other.subtitle) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.title.hashCode()
        // Combines the field hashes in order, multiplying the running value by 31 before each
        // addition.
        return (((result * 31) + this.subtitle.hashCode()) * 31) + Integer.hashCode(this.count)
    }

    override fun toString(): String {
        val prefix = StringDecoder11.decode("", (StringMask.value() xor 0x742a).toShort())
        // Decodes the obfuscated separator one code point at a time.
        val offset = (CharMask.value() xor 0xc95).toShort()
        val shift = (CharMask.value() xor 0x301).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextCodePoint()
            val codec = CharCodec.forCode(code)
            // Here each code point is lowered by offset plus its position and then by shift.
            codes[index] = codec.encode(codec.decode(code) - (offset + index) - shift)
            index++
        }
        val separator = String(codes, 0, index)
        val countLabel = TextDecoder.decode("", (ShiftMask.value() xor 0x605e).toShort())
        // Field values sit between the run-time labels in the order title, subtitle, count.
        return prefix + this.title + separator + this.subtitle + countLabel + this.count +
            EventScreens2.decodeText(
                "",
                (StringMask.value() xor 0x6912).toShort(),
                (StringMask.value() xor 0x1410).toShort()
            )
    }
}
