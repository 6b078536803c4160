/*
 * Singleton marker that equals itself or any StringTokenHolder instance and has a fixed hash code,
 * which stays consistent with that equality. Its string form is rebuilt code point by code point
 * on each toString call.
 */
package app.ui

object StringTokenHolder : AppMarker {

    override fun equals(other: Any?): Boolean = this === other || other is StringTokenHolder

    override fun hashCode(): Int = 1720377211

    override fun toString(): String {
        // Decodes the name code point by code point.
        val base = (OffsetSeed.get() xor 0x60db).toShort().toInt()
        val step = (OffsetSeed.get() xor 0x34e8).toShort().toInt()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val shift = KeyTable.values[count % KeyTable.values.size].toInt()
            // The cycling table entry is xor-ed with count * step + base, and the result is
            // subtracted in decoded space.
            codes[count] = codec.encode(codec.decode(codePoint) - (shift xor (count * step + base)))
            count++
        }
        return String(codes, 0, count)
    }
}
