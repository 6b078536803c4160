/*
 * Supplies label strings for the UI. label(index) returns a decoded tag followed by index plus
 * one. Each field is built once, when the object is initialised, in declaration order, so the
 * random and seed sources are called in that order. Three fields decode a literal with an inline
 * per-character loop, each using its own way of combining keys with the character position. The
 * other fields pass the literal and two 16-bit keys to a helper.
 */
package app.ui

object UiLabels {
    /**
     * The loop adds 1 without using the plus operator and wraps on overflow like ordinary Int
     * addition. For index 2: sum is 3 and the carry is 0, so total is 3. For index 1, it takes two
     * passes to reach 2.
     */
    fun label(index: Int): String {
        // Adds 1 to index by carrying bits.
        var total = 1
        var carry = index
        while (carry != 0) {
            val sum = total xor carry
            carry = (total and carry) shl 1
            total = sum
        }
        val tag = MaskedText.read(
            "",
            (MersenneTwister.nextInt() xor 0x3e8d).toShort(),
        )
        // The tag is decoded again on every call, and total is appended in decimal.
        return tag + total
    }

    @JvmField
    val labelOne: String = run {
        val base = (PcgRandom.getSeedInt() xor 0x4456).toShort()
        val step = (PcgRandom.getSeedInt() xor 0x786a).toShort()
        // Decodes the masked literal character by character.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.decode(ch)
            // The modulo cycles through the mask table, so positions past its length reuse earlier
            // entries. The table must not be empty.
            val mask = KeyTable.masks[index % KeyTable.masks.size]
            // For example, with base 3, step 4 and index 2, offset is 14. With mask 1, the code is
            // raised by 1 xor 14 = 15.
            val offset = base + base + index * step
            codes[index] = codec.encode((mask.toInt() xor offset) + code)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val labelTwo: String = run {
        val base = (SeededRandom2.nextSecureInt() xor 0x5f5).toShort()
        val step = (SeededRandom2.nextSecureInt() xor 0x1ced).toShort()
        // Decodes the masked literal character by character.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.decode(ch)
            // Multiplication binds tighter than xor. For example, with step 5, base 3 and index 2,
            // this adds 10 xor 3 = 9.
            codes[index] = codec.encode(code + (index * step xor base.toInt()))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val labelThree: String = run {
        val key = (SeedRandom.nextInt() xor 0x9835).toShort()
        // Decodes the masked literal character by character.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.decode(ch)
            // The key and position are summed before being subtracted. For example, key 7 at index
            // 3 lowers the code by 10.
            codes[index] = codec.encode(code - (key + index))
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Each key makes its own call to the source before the XOR, so the two keys do not share one
     * draw.
     */
    @JvmField
    val labelFour: String = LiteralDecoder.decode(
        "",
        (MersenneTwister.nextInt() xor 0x284d).toShort(),
        (MersenneTwister.nextInt() xor 0x3f7d).toShort(),
    )

    @JvmField
    val labelFive: String = TextUnmasker.unmask(
        "",
        (SeedHolder.seedKey() xor 0x1f42).toShort(),
        (SeedHolder.seedKey() xor 0x3fb3).toShort(),
    )

    @JvmField
    val placeholderF: String = StringVault.reveal(
        "",
        (PcgRandom.getSeedInt() xor 0x401d).toShort(),
        (PcgRandom.getSeedInt() xor 0xf4e).toShort(),
    )
}
