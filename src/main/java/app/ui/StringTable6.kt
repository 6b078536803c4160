/*
 * Computes seven string fields once, when the object initializes. Five walk an encoded text one
 * code point at a time and apply a per-position shift to the offset given by a FieldCodec
 * strategy. Their keys come from generator calls XORed with fixed constants and cut to Short, and
 * two of them also mix in ParcelUtils.KEYS, cycled by index. The other two fields hand the work to
 * helper decoders.
 */
package app.ui

// String constants decoded when the object is initialized.
object StringTable6 {
    @JvmField
    val firstLabel = run {
        // Truncating to Short keeps the key within 16 bits before it is widened back to Int in the
        // arithmetic below.
        val k = (MersenneTwister.nextInt() xor 0x307d).toShort()

        val encoded = ""
        // Sizing by UTF-16 length is enough, because a text never has more code points than chars.
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)

        var idx = 0
        while (cursor.hasMore()) {
            val cp = cursor.nextCodePoint()
            val strategy = FieldCodec.of(cp)
            // The arithmetic works on the offset returned by the strategy chosen for this code
            // point, not on the raw code point.
            val units = strategy.offsetOf(cp)

            // shift by twice the key plus the position
            codePoints[idx] = strategy.toUnit(k + k + idx + units)
            idx++
        }

        // Only the first idx slots are filled, so any unused trailing slots are left out of the
        // string.
        String(codePoints, 0, idx)
    }

    @JvmField
    val secondLabel = run {
        // The two keys come from successive nextInt3 calls, so their argument order fixes which
        // draw becomes which key.
        val seed = EventScreens2.decode(
            "",
            (RandomSource.nextInt3() xor 0x3430).toShort(),
            (RandomSource.nextInt3() xor 0x32f6).toShort()
        )
        seed
    }

    @JvmField
    val thirdLabel = run {
        val keySource = MersenneTwister.nextInt()
        val seed = StringDecoder2.decodeWithKey(
            "",
            (keySource xor 8277).toShort()
        )
        seed
    }

    @JvmField
    val fourthLabel = run {
        val k = (HashConstants.getHash() xor 19710).toShort()

        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)

        var idx = 0
        while (cursor.hasMore()) {
            val cp = cursor.nextCodePoint()
            val strategy = FieldCodec.of(cp)
            val units = strategy.offsetOf(cp)

            // Index modulo the table size cycles through KEYS, so positions past its end wrap to
            // the start; an empty KEYS would make the modulo throw.
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size]
            codePoints[idx] = strategy.toUnit(units - (keyByte.toInt() xor (k + idx)))
            idx++
        }

        String(codePoints, 0, idx)
    }

    @JvmField
    val fifthLabel = run {
        val k = (SeededRandom2.nextSecureInt() xor 22880).toShort()
        // k and step are successive draws from the same generator, so reordering these two lines
        // changes both values.
        val step = (SeededRandom2.nextSecureInt() xor 15722).toShort()

        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)

        var idx = 0
        while (cursor.hasMore()) {
            val cp = cursor.nextCodePoint()
            val strategy = FieldCodec.of(cp)
            val units = strategy.offsetOf(cp)

            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size]
            // mixed grows by step at each position, e.g. k = 4 and step = 3 give 8, 11, 14 for idx
            // 0, 1, 2.
            val mixed = k + k + idx * step
            codePoints[idx] = strategy.toUnit((keyByte.toInt() xor mixed) + units)
            idx++
        }

        String(codePoints, 0, idx)
    }

    @JvmField
    val sixthLabel = run {
        val k = (PcgRandom.getSeedInt() xor 0x1804).toShort()
        val step = (PcgRandom.getSeedInt() xor 6869).toShort()

        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)

        var idx = 0
        while (cursor.hasMore()) {
            val cp = cursor.nextCodePoint()
            val strategy = FieldCodec.of(cp)
            val units = strategy.offsetOf(cp)

            // Here the XOR mixes k with idx times step, without KEYS, and the result is added to
            // the offset.
            codePoints[idx] = strategy.toUnit((k.toInt() xor (idx * step)) + units)
            idx++
        }

        String(codePoints, 0, idx)
    }

    @JvmField
    val seventhLabel = run {
        val k = (RandomSource.nextInt3() xor 7965).toShort()

        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)

        var idx = 0
        while (cursor.hasMore()) {
            val cp = cursor.nextCodePoint()
            val strategy = FieldCodec.of(cp)
            val units = strategy.offsetOf(cp)

            // The offset is lowered by k plus the position, e.g. k = 10 at idx = 3 subtracts 13.
            codePoints[idx] = strategy.toUnit(units - (k + idx))
            idx++
        }

        String(codePoints, 0, idx)
    }
}
