/*
 * Singleton marker whose equality goes by type, whose hash is one fixed constant, and whose string
 * is computed anew on each call.
 */
package app.ui

object DefaultToken : StableMarker2 {
    override fun equals(other: Any?): Boolean {
        return (this === other) || other is DefaultToken
    }

    override fun hashCode(): Int {
        return -1740052122
    }

    override fun toString(): String {
        // The key comes from SeedRandom xored with a constant and is truncated to 16 bits.
        val random = (SeedRandom.nextInt() xor -30139).toShort()
        val input = ""
        val output = IntArray(input.length)
        var arrayIndex = 0
        val it = StringCursor(input)
        // Decodes the encoded literal one code point at a time
        while (it.hasNext()) {
            val codePoint = it.nextCodePoint()
            val fieldCodec = FieldCodec.of(codePoint)
            // The and/or expression equals random xor arrayIndex, so the subtracted key changes
            // with each position.
            output[arrayIndex] = fieldCodec.encode(fieldCodec.offset(codePoint) - random.toInt().or(arrayIndex).and(random.toInt().inv().or(arrayIndex.inv())))
            arrayIndex++
        }
        return String(output, 0, arrayIndex)
    }
}
