/*
 * Singleton TrendStatus variant whose toString rebuilds its label from a SeedHolder-derived key
 * mixed with KeyTable.values.
 */
package app.ui

data object TrendGraphNone : TrendStatus() {
    override fun toString(): String {
        val key = (SeedHolder.seedKey() xor 0xcbb).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        // Decodes the string code point by code point against the key table.
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(
                codec.decode(codePoint) - (KeyTable.values[index % KeyTable.values.size] xor (key + index))
            )
            index++
        }
        return String(codes, 0, index)
    }
}
