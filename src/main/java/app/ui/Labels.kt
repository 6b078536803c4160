/*
 * Holds one string, LABEL, computed once at object initialisation by lowering each source code
 * point by a StringSeed-derived key plus its position, re-encoded through GlyphCodec.
 */
package app.ui

object Labels {
    val LABEL: String

    init {
        // Decodes the obfuscated label text.
        val key = (StringSeed.value() xor 0x60c6).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index))
            index++
        }
        LABEL = String(codes, 0, index)
    }
}
