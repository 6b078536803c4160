/*
 * Navigation directions that carry a flag, an index and a text value under the action id from
 * ActionIds. Reading arguments packs the three values into a new Bundle under keys rebuilt from
 * code-point strings. toString joins labels rebuilt the same way with the values. Every rebuild
 * takes its parameters from a salt object's value xored with a constant and narrowed to Short, so
 * a changed salt changes the resulting keys and labels.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SensorDirections(
    val flag: Boolean = true,
    val index: Int = DefaultValues.defaultIndex,
    val text: String = TextDecoder.decode(
        "",
        (DefaultsSalt.value() xor 0x7b9b).toShort(),
        (DefaultsSalt.value() xor 0x7ac4).toShort()
    )
) : NavDirections {
    override val actionId: Int
        get() = ActionIds.actionId

    /**
     * A getter with no backing field, so every read builds and returns a separate Bundle.
     */
    override val arguments: Bundle
        get() {
            val b = Bundle()
            b.putBoolean(
                StringDecoder2.decode(
                    "",
                    (ArgumentsSalt.value() xor 0x117f).toShort(),
                    (ArgumentsSalt.value() xor 0x473b).toShort()
                ),
                flag
            )
            b.putInt(StringDecoder5.decode("", (DefaultsSalt.value() xor 0x57f8).toShort()), index)
            // Decodes the text key code point by code point with the shared key table
            val seed = (SharedSalt.value() xor 0x15ad).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNextCodePoint()) {
                val cp = reader.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(cp)
                val key = KeyTable.keys[n % KeyTable.keys.size]
                // The shift is (seed + n) xor the table entry at n modulo the table size, so the
                // table repeats for longer strings; for example, seed 10 with entry 3 at n = 2
                // gives 12 xor 3 = 15.
                chars[n] = codec.fromValue(codec.toValue(cp) - ((seed + n) xor key.toInt()))
                n++
            }
            b.putString(String(chars, 0, n), text)
            return b
        }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(
            StringDecoder15.decode(
                "",
                (FlagLabelSalt.value() xor 0xb81).toShort(),
                (FlagLabelSalt.value() xor 0x177e).toShort()
            )
        ).append(flag)
        // Decodes the index label
        val indexMask = (SharedSalt.value() xor 0x84f).toShort()
        val indexStep = (SharedSalt.value() xor 0x5ad1).toShort()
        val indexChars = IntArray("".length)
        val indexReader = CodePointReader("")
        var indexLength = 0
        while (indexReader.hasNextCodePoint()) {
            val cp = indexReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(cp)
            // Unlike the other loops, this one adds (position * step) xor mask to each code point
            // instead of subtracting.
            indexChars[indexLength] =
                codec.fromValue(((indexLength * indexStep) xor indexMask.toInt()) + codec.toValue(cp))
            indexLength++
        }
        sb.append(String(indexChars, 0, indexLength)).append(index)
        sb.append(StringDecoder9.decode("", (TextLabelSalt.value() xor 0x3e06).toShort())).append(text)
        // Decodes the closing part with the shared key table
        val suffixOffset = (SuffixSalt.value() xor 0x6b15).toShort()
        val suffixStep = (SuffixSalt.value() xor 0x68b3).toShort()
        val suffixChars = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNextCodePoint()) {
            val cp = suffixReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(cp)
            val key = KeyTable.keys[suffixLength % KeyTable.keys.size]
            // The subtracted shift is the repeating table entry xor (position * step + offset), so
            // position 0 uses entry xor offset.
            suffixChars[suffixLength] =
                codec.fromValue(codec.toValue(cp) - (key.toInt() xor (suffixLength * suffixStep + suffixOffset)))
            suffixLength++
        }
        sb.append(String(suffixChars, 0, suffixLength))
        return sb.toString()
    }
}
