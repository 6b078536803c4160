/*
 * Holds five string values, each computed once when the object is first accessed. Each value comes
 * from transforming source characters with numbers taken from seed or random providers and xor'd
 * with fixed constants. Three values use inline loops that walk a StringCursor, decode each
 * character through CodeUnit, shift the number and encode it back. The other two hand the work to
 * helper decoders. Results depend on what those providers return at initialization time.
 */
package app.ui

object StringConstants6 {

    /**
     * The key cycles through KeyTable.keys by index modulo its size; with first 2 and step 3, the
     * unit at index 1 gets (key xor 7) added.
     */
    val decoded1: String = run {
        val first = (RandomSource.nextInt() xor 0x15de).toShort().toInt()
        val step = (RandomSource.nextInt() xor 0x1dc).toShort().toInt()
        // Sized to the source length so each input character yields one output unit; String(codes,
        // 0, index) keeps only the filled entries.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val unit = CodeUnit.of(ch)
            val value = unit.decode(ch)
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            codes[index] = unit.encode((key xor (first + first + index * step)) + value)
            index++
        }
        String(codes, 0, index)
    }

    val decoded2: String = run {
        val first = (SeedHolder.seedKey() xor 0x170c).toShort().toInt()
        val step = (SeedHolder.seedKey() xor 0x7aa5).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val unit = CodeUnit.of(ch)
            val value = unit.decode(ch)
            // Here the key comes from position alone; with step 4 and first 1, index 2 gives 8 xor
            // 1 = 9, which is added to the value.
            val key = (index * step) xor first
            codes[index] = unit.encode(key + value)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * This decoder takes one short parameter, while decodeString below takes two.
     */
    val keyThree: String = ComposeHelpers.decryptString(
        "",
        (RandomSource.nextInt() xor 0x426f).toShort()
    )

    val decoded4: String = SeedRandom.decodeString(
        "",
        (HashConstants.getHash() xor 0x4c00).toShort(),
        (HashConstants.getHash() xor 0x14cd).toShort()
    )

    val decoded5: String = run {
        val offset = (SeededRandom2.nextSecureInt() xor 0x1e6c).toShort().toInt()
        val shift = (SeededRandom2.nextSecureInt() xor 0x2a9a).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val unit = CodeUnit.of(ch)
            // The offset plus position is subtracted first and shift is added afterwards, so with
            // offset 2, shift 5 and index 1 the net change is +2.
            val value = unit.decode(ch) - (offset + index)
            codes[index] = unit.encode(value + shift)
            index++
        }
        String(codes, 0, index)
    }
}
