/*
 * Holds two label strings, each decoded once when the object initialises, plus a constant SEED.
 * VALUE_PART's key mixes MaskSeed and LabelSeed.
 */
package app.ui

object LabelConstants {
    // Decodes the stored literal glyph by glyph with keys derived from KeySeed.
    @JvmField
    val NAME_PART: String = run {
        val key = (KeySeed.value() xor 0x36bd).toShort()
        val offset = (KeySeed.value() xor 0x497a).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.of(c)
            // Each glyph's value is reduced by key plus its position, then by offset, so identical
            // glyphs yield different codes.
            codes[index] = codec.encode(codec.decode(c) - (key + index) - offset)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val VALUE_PART: String =
        ShortKeyDecoder.decode("", ((MaskSeed.value() xor 0x5185697c) xor LabelSeed.value()).toShort())

    const val SEED = 0x5a
}
