package app.ui

/**
 * Data holder wrapping a single string value.
 */
data class StringValue2(val value: String) : StringValueSource {

    override fun toString(): String {
        val prefix = StringDecoder14.decodeString("", (SeedProviderB.getSeed() xor 0x1a8d).toShort())
        // The suffix is decoded inline: each code point is shifted by three times the key plus its index
        val key = (SecondarySeedProvider.getSeed() xor 0xffffbd0c.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[count] = codec.encode(codec.decode(codePoint) + 3 * key + count)
            count++
        }
        return prefix + value + String(codes, 0, count)
    }
}
