/*
 * Computes the three constants once, when the object first initializes. Each one walks its source
 * code points and decodes them through a CharCodec. It offsets each value by a seed-derived XOR
 * mask, re-encodes it, and builds the string from the filled code points.
 */
package app.ui

/**
 * String constants decoded from obfuscated data when the object is initialized.
 */
object StringConstants16 {

    val FIRST_CONSTANT: String =
        StringDecoder13.decodeString("", (RuntimeSeed.value() xor 0x0EDF).toShort())

    val SECOND_CONSTANT: String = run {
        val seedMask = StringSeed.value() xor 0xE98E5C31.toInt()
        val baseKey = (StringSeed.value() xor 0x65C2).toShort()
        val stepKey = (StringSeed.value() xor seedMask).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val tableKey = KeyTable.values[index % KeyTable.values.size]
            // Each offset XORs a KeyTable entry, chosen by index modulo the table size, with twice
            // baseKey plus index times stepKey.
            val mask = baseKey + baseKey + index * stepKey
            codePoints[index] = codec.encode((tableKey.toInt() xor mask) + decoded)
            index++
        }
        String(codePoints, 0, index)
    }

    val THIRD_CONSTANT: String = run {
        val baseKey = (StringSeed.value() xor 0x159A).toShort()
        val stepKey = (StringSeed.value() xor 0x70A5).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // No table is used here. The offset is index times stepKey XORed with baseKey, added
            // to the decoded code point.
            codePoints[index] = codec.encode(((index * stepKey) xor baseKey.toInt()) + decoded)
            index++
        }
        String(codePoints, 0, index)
    }
}
