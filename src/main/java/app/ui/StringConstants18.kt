/*
 * Builds eight string constants when the object initialises. Each one combines a source string
 * with short keys, which are random or seed values XORed with fixed constants. Four constants use
 * helper decoders. The other four run inline loops that map each code point to a value through
 * GlyphCodec, apply an adjustment that depends on the position, and map the result back.
 */
package app.ui

// String constants decoded from their obfuscated form when the object is initialised.
object StringConstants18 {
    @JvmField
    val FIRST_STRING: String = ComposeHelpers.decryptString("", (SeedProviderB.next() xor 0x10a2).toShort())

    @JvmField
    val SECOND_STRING: String = run {
        val add = (RandomSource.nextInt3() xor 0x2ef5).toShort()
        val multiplier = (RandomSource.nextInt3() xor 0x7db1).toShort()
        // The array is sized by the char count, and code points never outnumber chars, so it
        // always fits; the String call below keeps only the first index entries.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Shift entries repeat cyclically, so a source longer than the table reuses it from
            // the start.
            val shift = ShiftTable.shifts[index % ShiftTable.shifts.size]
            val key = index * multiplier + add
            // Example: with value 100, shift 1, multiplier 3, add 5 and index 2, the key is 11,
            // and the result is 100 - (1 xor 11) = 90.
            codePoints[index] = codec.fromValue(value - (shift.toInt() xor key))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val THIRD_STRING: String = TypographyComposables.decodeString("", (SeededRandom2.nextSecureInt() xor 0x3303).toShort(), (SeededRandom2.nextSecureInt() xor 0x30cd).toShort())

    @JvmField
    val FOURTH_STRING: String = run {
        val offset = (MersenneTwister.nextInt() xor 0x6796).toShort()
        val bias = (MersenneTwister.nextInt() xor 0x7841).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Example: with offset 7, bias 3, index 2 and value 50, the result is 7 + 2 + 50 - 3 =
            // 56.
            codePoints[index] = codec.fromValue(offset + index + value - bias)
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val FIFTH_STRING: String = run {
        val offset = (SeededRandom2.nextSecureInt() xor 0x71b0).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The offset counts twice: with offset 4, index 1 and value 20, the result is 20 - 9 =
            // 11.
            codePoints[index] = codec.fromValue(value - (offset + offset + index))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val SIXTH_STRING: String = ShortKeyDecoder.decode("", (PcgRandom.getSeedInt() xor 0x13be).toShort())

    @JvmField
    val SEVENTH_STRING: String = DualKeyDecoder.decode("", (PcgRandom.getSeedInt() xor 0x18c6).toShort(), (PcgRandom.getSeedInt() xor 0x4f64).toShort())

    @JvmField
    val EIGHTH_STRING: String = run {
        val key = (MersenneTwister.nextInt() xor 0x4d1e).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Example: with key 6 and index 3, 6 xor 3 = 5 is added, so value 40 becomes 45.
            codePoints[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(codePoint))
            index++
        }
        String(codePoints, 0, index)
    }
}
