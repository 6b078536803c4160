/*
 * Data class with an optional, mutable date range that is also passed to UiStateBase; its toString
 * builds text around that range.
 */
package app.ui

internal data class StateHolder(
    var dateRange: DateRange? = null,
) : UiStateBase(dateRange)
{
    override fun toString(): String {
        // Decode the text placed around the value
        val seed = (CipherSeed.value() xor 0x51fa).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted down by twice the seed plus its position, so the same
            // character shifts by a different amount at each position.
            codes[index] = codec.encode(codec.decode(codePoint) - (seed + seed + index))
            index++
        }
        // The result is the rebuilt prefix, the date range, then a suffix decoded with a second
        // seed.
        return String(codes, 0, index) + dateRange + StringDecoder.decode(
            " ",
            (CipherSeed.value() xor 0x6661).toShort()
        )
    }
}
