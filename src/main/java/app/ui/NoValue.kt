/*
 * Provides a singleton content-state update whose equality holds for any NoValue, with a fixed
 * hash to match, and whose text is rebuilt from seed-derived offsets.
 */
package app.ui

object NoValue : ProgressGroupPagerViewModelContract.ChartData.ContentStateUpdate {
    override fun equals(other: Any?): Boolean = this === other || other is NoValue

    override fun hashCode(): Int = -788626988

    override fun toString(): String {
        val seed = SeedHolder.seedKey()
        // Both base and offset mix a fresh seed key with fixed masks; the per-character shift
        // grows by one with each index.
        val base = ((seed or 0x4dec) and (seed.inv() or 19948.inv())).toShort()
        val seed2 = SeedHolder.seedKey()
        val offset = ((1365.inv() and seed2) or (seed2.inv() and 0x555)).toShort()
        // Rebuilds the text from the encoded literal, shifting each code point by seed-derived offsets.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            codes[index] = codec.fromCode(codec.toCode(c) - (base + index) - offset)
            index++
        }
        return String(codes, 0, index)
    }
}
