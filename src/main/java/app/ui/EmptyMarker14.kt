/*
 * Singleton screen contract that equals only itself, has a fixed hash, and decodes its toString
 * text on each call with a seed-derived mask.
 */
package app.ui

object EmptyMarker14 : ScreenContract {
    override fun equals(other: Any?): Boolean = this === other || other is EmptyMarker14

    override fun hashCode(): Int = -1168675262

    override fun toString(): String {
        val seed = SeedRandom.nextInt()
        val mask = (seed xor -14977).toShort()
        val chars = IntArray("".length)
        val iter = StringCursor("")
        var n = 0
        // Each code point is shifted back by a rolling key mixed with its position
        while (iter.hasNext()) {
            val raw = iter.nextCodePoint()
            val codec = FieldCodec.of(raw)
            val base = codec.offset(raw)
            // The key cycles through KEYS by position; with four keys, position 5 uses KEYS[1].
            val keyPrimary = KEYS[n % KEYS.size].toInt()
            chars[n] = codec.fix(base - (keyPrimary xor (mask + n)))
            n++
        }
        return String(chars, 0, n)
    }
}
