/*
 * Builds two labels once, when the object is initialized, by reading code points, changing each
 * value with a seed-derived mask and mapping the result back to a character. The first label mixes
 * in a key-table entry for each position, and the second uses an index-scaled XOR.
 */
package app.ui

/**
 * Holds two string constants that are decoded when the object is initialized.
 */
object StringConstants4 {
    /**
     * Exposed to Java callers as a plain static field rather than through a getter.
     */
    @JvmField
    val firstLabel: String = run {
        val seedA = (SeedHolder.seedKey() xor 0x32F1).toShort()
        val seedC = (SeedHolder.seedKey() xor 0x3753).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // The index wraps modulo the table size, so the key table repeats for longer inputs.
            val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
            val mask = key.toInt() xor (seedA + seedA + index * seedC)
            decoded[index] = mapper.fromValue(mask + value)
            index++
        }
        String(decoded, 0, index)
    }

    @JvmField
    val secondLabel: String = run {
        val seedA = (HashConstants.getHash() xor 0x3299).toShort()
        val seedB = (HashConstants.getHash() xor 0x4E79).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // For example, index 2 with seedB 3 and seedA 1 gives (6 xor 1) + value = 7 + value.
            decoded[index] = mapper.fromValue(((index * seedB) xor seedA.toInt()) + value)
            index++
        }
        String(decoded, 0, index)
    }
}
