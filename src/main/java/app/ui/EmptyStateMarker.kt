/*
 * Singleton DoseLogMarker that equals any EmptyStateMarker and hashes to a fixed constant. Its
 * text is rebuilt on every toString call from a seed-derived salt and a key table.
 */
package app.ui

object EmptyStateMarker : DoseLogMarker {
    override fun equals(other: Any?) = this === other || other is EmptyStateMarker

    override fun hashCode() = 0x3BDA5A97

    // The text is stored encoded and decoded here at runtime.
    override fun toString(): String {
        val seed = KeySeed.value()
        val salt = (seed xor 0x138e).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
            // Each code point is shifted by a key mixed with the salt and its position, reusing
            // the key table cyclically when the text is longer than it.
            codePoints[index] = codec.encode((key.toInt() xor (salt + salt + index)) + codec.decode(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }
}
