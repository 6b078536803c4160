/*
 * A single display state that equals only itself and has a constant hash code; toString builds its
 * text from stored code units using a key taken from HashConstants.
 */
package app.ui

object EmptyStateObject2 : DisplayState(), StableBase {
    override fun equals(other: Any?): Boolean = this === other || other is EmptyStateObject2

    override fun hashCode(): Int = 860117129

    override fun toString(): String {
        val key = (HashConstants.getHash() xor 0x3da6).toShort()

        // Decodes the stored text one code point at a time.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val unit = reader.next()
            val codec = FieldCodec.unitFor(unit)
            val offset = codec.unitOffset(unit)
            // Each code point depends on the key added twice, plus the position count and the
            // offset the codec gives for that unit.
            codePoints[count] = codec.toCodePoint(key + key + count + offset)
            count++
        }
        return String(codePoints, 0, count)
    }
}
