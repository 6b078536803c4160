/*
 * Holds one string that is built once, on first access to the object, by shifting each code point
 * through its GlyphMapper.
 */
package app.ui

object DecodedStrings3 {
    @JvmField
    val DECODED_TEXT: String

    init {
        val mask = TextKey.value() xor 0x200c0c0b
        val key = (mask xor DispatchKey.value()).toShort()
        // Rebuild the text from its encoded code points
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.toIndex(codePoint)
            // The shift grows with position: for key 2, the first code point is shifted back by 6,
            // the second by 7.
            codePoints[index] = mapper.fromIndex(value - (key + key + key + index))
            index++
        }
        DECODED_TEXT = String(codePoints, 0, index)
    }
}
