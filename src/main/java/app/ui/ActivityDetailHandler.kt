/*
 * A companion object holds public mutable numeric fields and a routine that reverses a
 * position-dependent shift on each code point of a string, alongside a set of functions that hand
 * back their first argument unchanged. decodeString reads none of the fields, so it depends only
 * on its arguments, and the pass-through functions ignore their extra keys.
 */
package app.ui

class ActivityDetailHandler {
    companion object {
        @JvmField
        var slot16: Int = 16

        @JvmField
        var seedA: Long = -7481782523886138128L

        @JvmField
        var sharedLong: Long = 245354315435971818L

        @JvmField
        var slot8b: Int = 8

        @JvmField
        var slot179: Int = 179

        @JvmField
        var seedB: Long = 3764492702657003550L

        @JvmField
        var seedE: Long = 3764492702657003550L

        @JvmField
        var slot19937: Int = 19937

        @JvmField
        var seedD: Long = -7203498180754925124L

        @JvmField
        var seedC: Long = 20120112L

        @JvmField
        var keyOffset: Int = 70

        // Undoes the per-character shift used for encoded strings.
        @JvmStatic
        fun decodeString(encoded: String, offset: Short, shift: Short): String {
            // The array is sized to the number of chars, and decoding writes one slot per code
            // point, so only the first count slots end up filled.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            // count is the write index for the output and also the position added into each shift.
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // The amount subtracted grows by one per position: with offset 3 and shift 2, the
                // first code point's value drops by 5, the second by 6.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (offset + count) - shift)
                count++
            }
            // Building the string from only count entries leaves unused array slots out; an empty
            // input gives an empty string.
            return String(codePoints, 0, count)
        }

        @JvmField
        var slot449: Int = 449

        @JvmField
        var slot8: Int = 8

        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun decode(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeText(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeLabel(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeRange(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeName(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeActivity(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodePair(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun verify(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun pattern(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun lookupText(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun keyEnabled(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun encodeKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun describe(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeSeparator(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeMethod(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeChars(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun buildTag(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun buildString(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun buildMessage(encoded: String, vararg keys: Any?): String = encoded
    }
}
