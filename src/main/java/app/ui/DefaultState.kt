/*
 * Singleton DefaultState whose equality and hash are fixed and whose text is produced by decoding
 * on each toString call.
 */
package app.ui

/**
 * Stateless [DefaultState] singleton.
 */
internal object ImmutableWhenLocal12 : DefaultState {
        override fun equals(other: Any?): Boolean {
            return this === other || other is ImmutableWhenLocal12
        }

        override fun hashCode(): Int {
            return 1044448839
        }

        override fun toString(): String {
            val key = (NameKey.value() xor 0x2c32).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            // Reads one code point at a time from the source; count indexes the output, feeds the
            // per-position key, and trims the array when the result is built.
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Shift each code point back by the key mixed with its position
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor count))
                count++
            }
            return String(codePoints, 0, count)
        }

}
