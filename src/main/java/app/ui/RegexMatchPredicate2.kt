/*
 * Builds a regex pattern from stored code points using a key from SeedProvider3, then reports
 * whether the input contains any match.
 */
package app.ui

val RegexMatchPredicate2: (String) -> Boolean = { s: String ->
    // The pattern is stored encoded and decoded on each call
    val key = (SeedProvider3.seedKey() xor 0x6590).toShort()
    val decoded = IntArray("".length)
    val reader = StringCursor("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is shifted down by the key XORed with its position, so equal characters
        // at different positions decode differently.
        decoded[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor index))
        index++
    }
    val pattern = String(decoded, 0, index)
    Regex(pattern).containsMatchIn(s)
}
