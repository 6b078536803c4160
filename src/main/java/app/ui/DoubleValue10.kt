/*
 * Wraps a Double as a value source whose equality follows Double.compareTo, and whose text places
 * the number between two strings decoded on each call.
 */
package app.ui

data class DoubleValue10(val amount: Double) : ValueSource {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DoubleValue10) {
            return false
        }
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, and the
        // hashCode below agrees with this.
        return amount.compareTo(other.amount) == 0
    }

    override fun hashCode(): Int {
        return amount.hashCode()
    }

    // The text around the value is stored encoded and decoded on each call.
    override fun toString(): String {
        val prefix = StringDecoder.decode("", (SeedSource.value() xor 0x48e1).toShort())
        val suffixKey = (MaskSource.value() xor 0x514c).toShort()
        val suffixChars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each code point is shifted back by the key xor its position, measured in the
            // mapper's index space.
            suffixChars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixKey.toInt() xor index))
            index++
        }
        return prefix + amount + String(suffixChars, 0, index)
    }

    override fun getValue(): Double {
        return amount
    }
}
