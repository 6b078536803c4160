/*
 * Immutable wrapper for a PayloadHolder whose toString joins a decoded prefix, the holder's text
 * and a check string built with random seeds.
 */
package app.ui

import androidx.compose.runtime.Immutable

@Immutable
data class Payload2(val value: PayloadHolder) : Marker2 {
    override fun toString(): String {
        val encodedKey: Short = 0x2bb1
        val encodedIv = ""

        // The working key depends on HashConstants.getHash(), so the decoded prefix changes with
        // that hash.
        val resolvedKey = (encodedKey.toInt() xor HashConstants.getHash()).toShort()

        // Decodes the prefix one glyph at a time against the shared key table
        val cursor = GlyphCursor(encodedIv)
        val codes = IntArray(encodedIv.length)
        var index = 0
        while (cursor.hasNext()) {
            val glyph = cursor.next()
            val codec = GlyphCodec.of(glyph)
            // Each code is lowered by a KeyTable entry, cycling by index, xored with key plus
            // index, then converted back by the glyph's codec.
            codes[index] = codec.fromCode(
                codec.toCode(glyph) - (KeyTable.values[index % KeyTable.values.size].toInt() xor (resolvedKey + index))
            )
            index++
        }
        val prefix = String(codes, 0, index)

        val output = buildString {
            append(prefix)
            append(value)
            // New seeds on every call are masked into the two shorts given to the check.
            val seedA = SeedRandom.nextInt()
            val seedB = SeedRandom.nextInt()
            append(
                PracticeCheckUtil.check(
                    "",
                    (17873 and seedA or (seedA.inv() and 0x45d1.inv())).toShort(),
                    (13141 and seedB or (seedB.inv() and 0x3355.inv())).toShort()
                )
            )
        }

        return output
    }
}
