/*
 * Holds two strings compared and hashed by value, rendered as prefix, first, separator, second and
 * suffix.
 */
package app.ui

@MarkerAnnotation
data class TextPair4(val first: String = "", val second: String = "") {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is TextPair4 && (first == other.first) && (second == other.second))
    }

    override fun hashCode(): Int {
        // The hash is the first string's hash times 31 plus the second string's hash.
        return first.hashCode() * 31 + second.hashCode()
    }

    override fun toString(): String {
        // The text parts are decoded at runtime, in the order they are appended
        val prefix = SingleKeyDecoder.decode("", (CipherSeed.value() xor 0x3ca4).toShort())
        val separatorKey = (ShiftSeed.value() xor 0x1d65).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point drops by the key XORed with its index, so index 3 subtracts key xor
            // 3.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (separatorKey.toInt() xor index))
            index++
        }
        // Only the filled entries count, as code points can be fewer than chars.
        val separator = String(codes, 0, index)
        val suffix = DualKeyDecoder.decode(
            "",
            (DispatchSeed.value() xor 0x81e).toShort(),
            (DispatchSeed.value() xor 0x706b).toShort()
        )
        return prefix + this.first + separator + this.second + suffix
    }
}
