/*
 * Builds five String constants from short char literals when the object initializes. Four of them
 * walk the literal with CharCursor, take a CharCodec per char, shift its decoded int by keys from
 * a seed source and the char position, then encode the result into an IntArray that becomes the
 * String. suffix instead passes its literal and a Short key to StringDecoder.decode.
 */
package app.ui

/**
 * String values that are decoded once, when the object is first loaded.
 */
object PenConstants {
    @JvmField
    val prefix: String = run {
        // Each key is cut to 16 bits by toShort and sign-extended back, so it lies in
        // -32768..32767.
        val base = (SeedHolder.seedKey() xor 0x2f11).toShort().toInt()
        val step = (SeedHolder.seedKey() xor 0x25e9).toShort().toInt()
        val src = "\uaf33\ud3b0"
        val codes = IntArray(src.length)
        val cursor = CharCursor(src)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Infix xor binds looser than *, so the shift is (count*step) xor base; at count 0
            // that is just base.
            codes[count] = codec.encode((count * step xor base) + codec.decode(ch))
            count++
        }
        String(codes, 0, count)
    }

    @JvmField
    val suffix: String = run {
        val seed = PcgRandom.getSeedInt()
        StringDecoder.decode("\u0fba\u143c", (seed xor 0x3547).toShort())
    }

    @JvmField
    val separator: String = run {
        val offset = (SeedProviderB.seedValue() xor 0x3c8).toShort().toInt()
        val step = (SeedProviderB.seedValue() xor 0x157d).toShort().toInt()
        val src = "\u0c77\ue433\u001a"
        val codes = IntArray(src.length)
        val cursor = CharCursor(src)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val decoded = codec.decode(ch)
            // The table is cycled by position, so its keys repeat every table.size chars.
            val key = ShortKeys.table[count % ShortKeys.table.size]
            codes[count] = codec.encode(decoded - (key.toInt() xor (count * step + offset)))
            count++
        }
        String(codes, 0, count)
    }

    @JvmField
    val configKeyFour: String = run {
        val offset = (RandomSource.nextInt3() xor 0x4ecd).toShort().toInt()
        val shift = (RandomSource.nextInt3() xor 0x6c20).toShort().toInt()
        val src = "\u081c\ue02b\u0001"
        val codes = IntArray(src.length)
        val cursor = CharCursor(src)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // The net change is shift - offset - count, so each later char moves one less than the
            // one before.
            val value = codec.decode(ch) - (offset + count)
            codes[count] = codec.encode(value + shift)
            count++
        }
        String(codes, 0, count)
    }

    @JvmField
    val footer: String = run {
        val offset = (HashConstants.getHash() xor 0x7f99).toShort().toInt()
        val shift = (HashConstants.getHash() xor 0xf53).toShort().toInt()
        val src = "\u8878\u8e19"
        val codes = IntArray(src.length)
        val cursor = CharCursor(src)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // The net change is offset - shift + count, growing by one per position.
            codes[count] = codec.encode(offset + count + codec.decode(ch) - shift)
            count++
        }
        String(codes, 0, count)
    }
}
