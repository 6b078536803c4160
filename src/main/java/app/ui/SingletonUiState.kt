/*
 * Singleton whose equals matches any instance of its type and whose hash is a constant, so all
 * references compare alike. Its string form is rebuilt on every toString call rather than stored.
 */
package app.ui

object SingletonUiState : StabilityHolder20() {
    override fun toString(): String {
        // Decodes the stored text code point by code point with key-derived offsets
        val firstKey = DecodeKey.current()
        val offset = (23601.inv() and firstKey or (firstKey.inv() and 0x5c31)).toShort().toInt()
        val secondKey = DecodeKey.current()
        val step = ((secondKey or 0x5fc5) and (secondKey.inv() or 24517.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val index = codec.toIndex(codePoint)
            // Each output code point takes the input's codec index, shifts it by the position
            // times step xored with offset, and maps the result back through the same codec.
            codes[count] = codec.fromIndex((count * step xor offset) + index)
            count++
        }
        return String(codes, 0, count)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is SingletonUiState
    }

    override fun hashCode(): Int {
        return -480345397
    }
}
