/*
 * Navigation directions that carry an alert threshold and an enabled flag to the destination
 * reached by a fixed action ID. The arguments getter builds a fresh Bundle on every read. It
 * derives the threshold's key by shifting each code point of a source string against a cycling
 * mask table, derives the flag's key through a decoder call, and stores both values. Equality and
 * hashing use only the two constructor values, and toString assembles its text from decoded pieces
 * placed around them.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class ReadingAlertDirections(
    val threshold: Int = ResourceIds97.defaultThreshold,
    val enabled: Boolean = true
) : NavDirections {

    override val actionId = ResourceIds35.actionId

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Decodes the key under which the threshold is stored
            val argumentSeed = ArgumentSeed.value()
            val keyBase = (argumentSeed xor 0x4860).toShort()
            // The array is sized by the source's char count, which is never less than its code
            // point count, so writes at index stay in bounds.
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val glyphs = GlyphMap.forCodePoint(codePoint)
                val offset = glyphs.offsetOf(codePoint)
                // Masks repeat through the table by position, so positions beyond the table's size
                // reuse entries from its start.
                val mask = CipherTable.values[index % CipherTable.values.size]
                codePoints[index] = glyphs.charFor(offset - (mask.toInt() xor (keyBase + index)))
                index++
            }
            result.putInt(String(codePoints, 0, index), this.threshold)
            val flagSeed = FlagSeed.value()
            result.putBoolean(TextDecoder.decode("", (flagSeed xor 0x4fc).toShort(), (FlagSeed.value() xor 0x66c0).toShort()), this.enabled)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadingAlertDirections) return false
            if (this.threshold != other.threshold) return false
            if (this.enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = threshold
        // For threshold 2 and enabled true this gives 31 * 2 + 1231 = 1293.
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        val textSeed = TextSeed.value()
        val prefix = LabelDecoder.decode("", (textSeed xor 0x2037).toShort(), (TextSeed.value() xor 0x48b9).toShort())
        val separatorSeed = SeparatorSeed.value()
        val separator = SingleKeyDecoder.decode("", (separatorSeed xor 0x6752).toShort())
        val suffixSeed = SuffixSeed.value()
        val suffixMask = SuffixSeed.value()
        return (prefix + threshold + separator + enabled + SuffixDecoder.decode("", (suffixSeed xor 0x1815).toShort(), (suffixMask xor 0x353b).toShort()))
    }
}
