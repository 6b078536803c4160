/*
 * Checks whether a string contains a regular-expression match. The pattern text is rebuilt one
 * code point at a time on every call.
 */
package app.ui

object RegexMatchPredicate3 : (String) -> Boolean {
    override fun invoke(input: String): Boolean {
        // The pattern text is stored encoded and decoded on each call.
        val key = (StringKeySource.current() xor 0x7023).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Shifts each code point by twice the key plus its position, through its own codec.
            decoded[index] = codec.encode(codec.decode(codePoint) + (key + key) + index)
            index++
        }
        // Index counts code points, which can be fewer than the array length.
        val pattern = String(decoded, 0, index)
        // Matches anywhere in the input, not the whole string.
        return Regex(pattern).containsMatchIn(input)
    }
}
