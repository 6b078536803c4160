/*
 * Singleton RangeTag whose toString rebuilds its text on every call from a key derived from
 * DispatchSeed, while equals and a constant hashCode treat every NoArgsObject reference alike.
 */
package app.ui

internal object NoArgsObject : RangeTag {
    override fun toString(): String {
        // Decodes the obfuscated name code point by code point.
        val key = (DispatchSeed.current() xor 0x786f).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The offset grows by one per position: with key 5, the codec values shift down by 5,
            // 6, 7 and so on.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
            index++
        }
        return String(codes, 0, index)
    }
    override fun hashCode(): Int = -2100368091
    override fun equals(other: Any?): Boolean {
        return this === other || other is NoArgsObject
    }
}
