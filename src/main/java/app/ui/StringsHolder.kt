/*
 * Exposes one shared StringsHolder instance whose TextHolder name is decoded once, when the class
 * initializes.
 */
package app.ui

@StableHolder
class StringsHolder : TextHolder(decodeName(), null) {
    companion object {
        @JvmField
        val INSTANCE = StringsHolder()

        // Decodes the name handed to TextHolder.
        private fun decodeName(): String {
            val baseKey = (OffsetSource.get() xor 1349).toShort()
            val stepKey = (OffsetSource.get() xor 0x223b).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted down by (count * stepKey) xor baseKey. The first
                // character is therefore offset by baseKey alone, and later ones by a key that
                // changes with position.
                codes[count] = codec.encode(codec.decode(codePoint) - (count * stepKey xor baseKey.toInt()))
                count++
            }
            return String(codes, 0, count)
        }
    }
}
