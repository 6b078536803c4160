/*
 * Produces a set of string fields, all computed once while the object initializes and exposed to
 * Java as static fields through @JvmField. Each field either runs an inline loop or passes a
 * source literal and one or two Short keys to a decodeString or unscramble helper on another type.
 * The inline loops share one path. A StringCursor walks the source by code point, and
 * FieldCodec.forCodePoint picks a codec that turns the code point into an int. An index-dependent
 * key offset is then added or subtracted, and the same codec turns the sum back into a code point.
 * Kotlin runs these initializers top to bottom, so the seed getters are called in declaration
 * order and each field reads them after every field above it has.
 */
package app.ui

/**
 * String constants decoded once when the object is initialized. Each value is
 * rebuilt code point by code point with keys derived from runtime seed values.
 */
object DecodedStrings {

    @JvmField
    val decodedText01: String = run {
        // XOR with the mask, then toShort keeps only the low 16 bits and toInt sign-extends them,
        // so key always lies in -32768..32767; for example 0x12345 becomes 0x2345, and 0x18000
        // becomes -32768.
        val key = (HashConstants.hash() xor 0x5212).toShort().toInt()

        // The buffer is sized by the source's UTF-16 char count. A code point spans at least one
        // char, so idx cannot pass that length as long as the cursor yields one value per code
        // point.
        val chars = IntArray("".length)
        // idx counts code points written so far; it is both the next free slot in chars and the
        // position term mixed into every offset.
        var idx = 0
        val iter = StringCursor("")
        // The loop stops when the cursor reports no further code point; a source with no code
        // points leaves idx at 0 and gives an empty result.
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            // The codec is picked per code point, so neighbouring characters can go through
            // different codecs; the instance chosen here does both the decode below and the encode
            // that writes the slot.
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // With key = 5 the offset at idx 2 is 5 + 5 + 5 + 2 = 17, so decoded is lowered by 17.
            // Int arithmetic wraps silently, but a 16-bit key keeps three copies plus idx far from
            // the Int limits.
            chars[idx] = codec.encode(decoded - (key + key + key + idx))
            idx++
        }
        // String(IntArray, offset, count) builds text from code points and reads only the first
        // idx slots, so slots left empty because surrogate pairs became single code points are not
        // included.
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText02: String = run {
        // Two successive getSeedInt calls supply the two keys; swapping these lines would swap
        // which seed value is paired with which mask.
        val a = PcgRandom.getSeedInt()
        val b = PcgRandom.getSeedInt()
        // Each key is cut to Short after its XOR, so only the low 16 bits of the seed and the mask
        // reach the helper.
        StringUnscrambler.unscramble("", (a xor 0x182c).toShort(), (b xor 0x41a5).toShort())
    }

    @JvmField
    val decodedText03: String = run {
        // A one-key form: the seed XOR mask, narrowed to 16 bits, is the only key sent with the
        // source.
        PhotoPickerScreen.decodeString("", (SeedHolder.seedKey() xor 0x3c6).toShort())
    }

    @JvmField
    val decodedText04: String = run {
        val key = (HashConstants.hash() xor 0x6614).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // The offset 3 * key + idx is added here rather than subtracted, the mirror of
            // decodedText01's step; with key = -2 at idx 4 it is -6 + 4 = -2, so decoded drops by
            // 2.
            chars[idx] = codec.encode(key + key + key + idx + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText05: String = run {
        // Same single-key call shape as decodedText03, but routed to StringDecoder3 with a
        // SeedHolder key.
        StringDecoder3.decodeString("", (SeedHolder.seedKey() xor 0x4c4d).toShort())
    }

    @JvmField
    val decodedText06: String = run {
        // 0xffffd0fe is a Long literal; toInt keeps its bit pattern as a negative Int, and after
        // the XOR the toShort cut means only the low half of the mask takes effect.
        PairSensorScreens.decodeString("", (SeedRandom.nextInt() xor 0xffffd0fe.toInt()).toShort())
    }

    @JvmField
    val decodedText07: String = run {
        // k0 is read before k1, so the first seed value is the one paired with the first mask and
        // passed as the first key.
        val k0 = (PcgRandom.getSeedInt() xor 0x60a0).toShort()
        val k1 = (PcgRandom.getSeedInt() xor 0xb06).toShort()
        ActivityDetailHandler.decodeString("", k0, k1)
    }

    @JvmField
    val decodedText08: String = run {
        NoticeComposables.decodeString("", (HashConstants.hash() xor 0x641e).toShort())
    }

    @JvmField
    val decodedText09: String = run {
        val a = RandomSource.nextInt()
        val b = RandomSource.nextInt()
        // a and b are fetched on separate lines before the call, fixing that the first
        // RandomSource value becomes the first key.
        EventScreens2.decodeString("", (a xor 0x71de).toShort(), (b xor 0x1568).toShort())
    }

    @JvmField
    val decodedText10: String = run {
        // As in decodedText06, only the low 16 bits of this Long-literal mask survive the Short
        // conversion.
        StringDecoder2.decodeString("", (SeedRandom.nextInt() xor 0xffffbdce.toInt()).toShort())
    }

    @JvmField
    val decodedText11: String = run {
        val key = (RandomSource.nextInt() xor 0x4879).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // KEYS is indexed cyclically: idx is never negative, so idx % size stays in 0 until
            // size - 1, and a four-entry table is reused at idx 4, 8 and so on. An empty table
            // would make the modulo throw ArithmeticException.
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // Parentheses are needed because minus binds tighter than the infix xor; without them
            // this would read (decoded - keyByte) xor (key + idx). With keyByte 3, key 4 and idx
            // 1, 3 xor 5 = 6 is subtracted.
            chars[idx] = codec.encode(decoded - (keyByte xor (key + idx)))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText12: String = run {
        val key1 = (RandomSource.nextInt() xor 0x682).toShort().toInt()
        val key2 = (RandomSource.nextInt() xor 0x1905).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // computed is 2 * key1 + idx * key2; with key1 = 3 and key2 = 4 at idx 2 it is 6 + 8 =
            // 14, which is then XORed with the table entry.
            val computed = key1 + key1 + idx * key2
            // The XOR result is added rather than subtracted, the opposite direction to
            // decodedText11; the outer parentheses keep decoded outside the XOR.
            chars[idx] = codec.encode((keyByte xor computed) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText13: String = run {
        val a = RandomSource.nextInt()
        // a takes the first RandomSource value before the second call inside the argument list.
        // Kotlin evaluates arguments left to right, so the order is the same as fetching both
        // first.
        CountryOfResidenceScreen.decodeString("", (a xor 0x141f).toShort(), (RandomSource.nextInt() xor 0x2211).toShort())
    }

    @JvmField
    val decodedText14: String = run {
        val key = (MersenneTwister.nextInt() xor 0x183c).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // The offset key + idx grows by one per code point: with key = 10 the first three code
            // points are lowered by 10, 11 and 12.
            chars[idx] = codec.encode(decoded - (key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText15: String = run {
        val a = SeedHolder.seedKey()
        val b = SeedHolder.seedKey()
        // Two SeedHolder reads become two keys for StringDecoderB; a is always the first read.
        StringDecoderB.decodeString("", (a xor 0x4ed).toShort(), (b xor 0x2580).toShort())
    }

    @JvmField
    val decodedText16: String = run {
        val key1 = (HashConstants.hash() xor 0x15a5).toShort().toInt()
        val key2 = (HashConstants.hash() xor 0x6198).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // The net change is key2 - key1 - idx; with key1 = 7 and key2 = 3 at idx 1, decoded -
            // 8 + 3 lowers the value by 5.
            chars[idx] = codec.encode(decoded - (key1 + idx) + key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText17: String = run {
        val a = HashConstants.hash()
        val b = HashConstants.hash()
        // Both keys come from consecutive HashConstants.hash calls, taken in order a then b before
        // the call.
        ScreensKt.decodeString("", (a xor 0xd92).toShort(), (b xor 0x3d0e).toShort())
    }

    @JvmField
    val decodedText18: String = run {
        val key = (SeedProviderB.getSeedInt() xor 0x13a2).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Two copies of key plus idx are subtracted; key = 100 at idx 3 lowers decoded by 203.
            chars[idx] = codec.encode(decoded - (key + key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText19: String = run {
        val key = (SeedProviderB.getSeedInt() xor 0x97a).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Same 3 * key + idx subtraction as decodedText01, but keyed from SeedProviderB rather
            // than HashConstants.
            chars[idx] = codec.encode(decoded - (key + key + key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText20: String = run {
        val key1 = (SeedProviderB.getSeedInt() xor 0x4c63).toShort().toInt()
        val key2 = (SeedProviderB.getSeedInt() xor 0x7297).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // At idx 0 the product is 0, so the offset is key1 alone; with key1 = 6 and key2 = 3
            // at idx 1 it is 3 xor 6 = 5. The multiply binds tighter than xor, so the inner
            // parentheses only make that grouping visible.
            chars[idx] = codec.encode(decoded - ((idx * key2) xor key1))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText21: String = run {
        val key = (RandomSource.nextInt() xor 0x42c1).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // The offset idx xor key is not monotone in idx: with key = 1, idx 0..3 add 1, 0, 3
            // and 2.
            chars[idx] = codec.encode((idx xor key) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText22: String = run {
        // Another Long-literal mask whose upper bits are discarded by the toShort narrowing.
        ScaffoldHelpers.decodeString("", (SeedRandom.nextInt() xor 0xffffc2c6.toInt()).toShort())
    }

    @JvmField
    val decodedText23: String = run {
        // StringDecoder3 again, this time with a PcgRandom seed.
        StringDecoder3.decodeString("", (PcgRandom.getSeedInt() xor 0x1d5f).toShort())
    }

    @JvmField
    val decodedText24: String = run {
        // PairSensorScreens reused with a HashConstants key instead of SeedRandom.
        PairSensorScreens.decodeString("", (HashConstants.hash() xor 0x488b).toShort())
    }

    @JvmField
    val decodedText25: String = run {
        val key1 = (SeedProviderB.getSeedInt() xor 0x2284).toShort().toInt()
        val key2 = (SeedProviderB.getSeedInt() xor 0x69c8).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Both keys and idx are subtracted in total; key1 = 2 and key2 = 5 at idx 3 lower
            // decoded by 10.
            chars[idx] = codec.encode(decoded - (key1 + idx) - key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText26: String = run {
        // NoticeComposables with a SeedProviderB key; the helper alone defines how the key is
        // applied.
        NoticeComposables.decodeString("", (SeedProviderB.getSeedInt() xor 0x11d7).toShort())
    }

    @JvmField
    val decodedText27: String = run {
        val key1 = (SeedHolder.seedKey() xor 0x4bce).toShort().toInt()
        val key2 = (SeedHolder.seedKey() xor 0x5e3b).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // The sum key1 + key2 + idx is added; for equal keys this is the inverse of
            // decodedText25's step, and addition order does not change the wrapped Int result.
            chars[idx] = codec.encode(key1 + idx + decoded + key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText28: String = run {
        val key = (MersenneTwister.nextInt() xor 0x4c25).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // The outer parentheses keep decoded out of the XOR; without them the expression would
            // mean keyByte xor (2 * key + idx + decoded).
            chars[idx] = codec.encode((keyByte xor (key + key + idx)) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText29: String = run {
        // One MersenneTwister read narrowed to a 16-bit key for OverviewScreenKt.
        OverviewScreenKt.decodeString("", (MersenneTwister.nextInt() xor 0x698b).toShort())
    }

    @JvmField
    val decodedText30: String = run {
        val a = SeedRandom.nextInt()
        val b = SeedRandom.nextInt()
        // Both masks are Long literals converted with toInt; after narrowing, only their low 16
        // bits combine with the SeedRandom values.
        RestartHelper.decodeString("", (a xor 0xffff996c.toInt()).toShort(), (b xor 0xffffd860.toInt()).toShort())
    }

    @JvmField
    val decodedText31: String = run {
        val key1 = (MersenneTwister.nextInt() xor 0x13bd).toShort().toInt()
        val key2 = (MersenneTwister.nextInt() xor 0x70cb).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Adds ((idx * key2) xor key1); with key1 = 5 and key2 = 2, idx 0..2 add 5, 7 and 1.
            chars[idx] = codec.encode(((idx * key2) xor key1) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText32: String = run {
        val key = (RandomSource.nextInt() xor 0x3d5).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Matches decodedText14's step with a RandomSource key; key = -1 lowers idx 0 by -1,
            // which raises it by 1.
            chars[idx] = codec.encode(decoded - (key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText33: String = run {
        val a = HashConstants.hash()
        val b = HashConstants.hash()
        // Same two-key StringDecoderB path as decodedText15, with HashConstants supplying both
        // reads.
        StringDecoderB.decodeString("", (a xor 0x59d7).toShort(), (b xor 0x2eff).toShort())
    }

    @JvmField
    val decodedText34: String = run {
        val keyA = (PcgRandom.getSeedInt() xor 0x7691).toShort()
        val keyB = (PcgRandom.getSeedInt() xor 0x1924).toShort()
        // keyA is computed before keyB, so the first PcgRandom value becomes the first argument.
        TypographyComposables.decodeString("", keyA, keyB)
    }

    @JvmField
    val decodedText35: String = run {
        val a = RandomSource.nextInt()
        val b = RandomSource.nextInt()
        // Same ScreensKt helper as decodedText17, fed by RandomSource reads.
        ScreensKt.decodeString("", (a xor 0x3da8).toShort(), (b xor 0x2858).toShort())
    }

    @JvmField
    val decodedText36: String = run {
        // BoundServiceConnection receives one key narrowed from a MersenneTwister value.
        BoundServiceConnection.decodeString("", (MersenneTwister.nextInt() xor 0xb12).toShort())
    }

    @JvmField
    val decodedText37: String = run {
        val key = (MersenneTwister.nextInt() xor 0x63d7).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Same three-copy subtraction as decodedText01 and decodedText19, keyed from
            // MersenneTwister.
            chars[idx] = codec.encode(decoded - (key + key + key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText38: String = run {
        val k0 = (SeedHolder.seedKey() xor 0x60a6).toShort()
        val a = SeedHolder.seedKey()
        // k0 consumes the first SeedHolder read, and a the second, so the masks pair with the
        // reads in source order.
        StringUnscrambler.unscramble("", k0, (a xor 0x22dc).toShort())
    }

    @JvmField
    val decodedText39: String = run {
        // nextSecureInt supplies the key; like the other seed sources, only its low 16 bits
        // survive after the XOR.
        PhotoPickerScreen.decodeString("", (SeededRandom2.nextSecureInt() xor 0x6685).toShort())
    }

    @JvmField
    val decodedText40: String = run {
        val key = (SeedHolder.seedKey() xor 0x2bd7).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Adds 3 * key + idx, the same step as decodedText04 with a SeedHolder key.
            chars[idx] = codec.encode(key + key + key + idx + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText41: String = run {
        // StringDecoder3 with a SeedHolder key; it differs from decodedText05 only in the mask.
        StringDecoder3.decodeString("", (SeedHolder.seedKey() xor 0x4759).toShort())
    }

    @JvmField
    val decodedText42: String = run {
        val key = (HashConstants.hash() xor 0x499).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // key xor idx is subtracted; with key = 6, idx 0..3 are lowered by 6, 7, 4 and 5.
            chars[idx] = codec.encode(decoded - (key xor idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText43: String = run {
        val keyA = (SeededRandom2.nextSecureInt() xor 0x6300).toShort()
        val b = SeededRandom2.nextSecureInt()
        // keyA is bound before b is read, so the first SeededRandom2 value is paired with the
        // first mask.
        ActivityDetailHandler.decodeString("", keyA, (b xor 0x2edf).toShort())
    }

    @JvmField
    val decodedText44: String = run {
        NoticeComposables.decodeString("", (SeedHolder.seedKey() xor 0x4e1e).toShort())
    }

    @JvmField
    val decodedText45: String = run {
        val key1 = (SeedHolder.seedKey() xor 0x4ea0).toShort().toInt()
        val key2 = (SeedHolder.seedKey() xor 0x5019).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Same additive step as decodedText27 with its own SeedHolder masks.
            chars[idx] = codec.encode(key1 + idx + decoded + key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText46: String = run {
        val key = (RandomSource.nextInt() xor 0x2ab4).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // Since xor is commutative, this gives the same offset as decodedText28's form for
            // equal inputs, only written with the operands swapped.
            chars[idx] = codec.encode(((key + key + idx) xor keyByte) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText47: String = run {
        // After the Int conversion and the XOR, toShort leaves just the low half of the mask in
        // the key.
        val key = (SeedRandom.nextInt() xor 0xffff9827.toInt()).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // (key + idx) xor keyByte is subtracted; key = 2 and keyByte = 1 at idx 0 give 2 xor 1
            // = 3.
            chars[idx] = codec.encode(decoded - ((key + idx) xor keyByte))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText48: String = run {
        val key1 = (RandomSource.nextInt() xor 0x69c1).toShort().toInt()
        val key2 = (RandomSource.nextInt() xor 0x1dfd).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            val computed = key1 + key1 + idx * key2
            // Same doubled-key1 formula as decodedText12 and decodedText66, here with RandomSource
            // values.
            chars[idx] = codec.encode((keyByte xor computed) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText49: String = run {
        val key1 = (PcgRandom.getSeedInt() xor 0x44f4).toShort().toInt()
        val key2 = (PcgRandom.getSeedInt() xor 0x105c).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Same form as decodedText31; with key1 = 0 the offset reduces to idx * key2.
            chars[idx] = codec.encode(((idx * key2) xor key1) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText50: String = run {
        val key = (SeedRandom.nextInt() xor 0xfffff8a8.toInt()).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Single-key key + idx subtraction, the key coming from SeedRandom with a Long-literal
            // mask.
            chars[idx] = codec.encode(decoded - (key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText51: String = run {
        val a = SeedRandom.nextInt()
        val b = SeedRandom.nextInt()
        // inv() flips every bit of each mask, so after narrowing the key is the complement of seed
        // XOR mask; for a = 0 the first key is the low half of 0x1ddd.inv(), which is 0xe222.
        StringDecoderB.decodeString("", (a xor 0x1ddd.inv()).toShort(), (b xor 0x5e35.inv()).toShort())
    }

    @JvmField
    val decodedText52: String = run {
        val key1 = (SeedRandom.nextInt() xor 0xffffb9bb.toInt()).toShort().toInt()
        val key2 = (SeedRandom.nextInt() xor 0xffff9ae2.toInt()).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // shifted holds decoded - key1 - idx before key2 is added back, which gives the same
            // net offset as decodedText16's one-line form.
            val shifted = decoded - (key1 + idx)
            chars[idx] = codec.encode(shifted + key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText53: String = run {
        val key1 = (RandomSource.nextInt() xor 0x2dfe).toShort().toInt()
        val key2 = (RandomSource.nextInt() xor 0x57d4).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Net effect adds key1 - key2 + idx; key1 = 9 and key2 = 4 at idx 2 raise decoded by
            // 7.
            chars[idx] = codec.encode(key1 + idx + decoded - key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText54: String = run {
        val key = (HashConstants.hash() xor 0x4159).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Subtracts 2 * key + idx, the decodedText18 step with a HashConstants key.
            chars[idx] = codec.encode(decoded - (key + key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText55: String = run {
        // KeyedStringDecoder gets one key from a PcgRandom read.
        KeyedStringDecoder.decodeString("", (PcgRandom.getSeedInt() xor 0x12eb).toShort())
    }

    @JvmField
    val decodedText56: String = run {
        val key1 = (RandomSource.nextInt() xor 0x5f49).toShort().toInt()
        val key2 = (RandomSource.nextInt() xor 0x7028).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Same as decodedText20 with RandomSource keys; at idx 0 the subtraction is key1
            // alone.
            chars[idx] = codec.encode(decoded - ((idx * key2) xor key1))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText57: String = run {
        // Third use of PhotoPickerScreen, this time keyed by RandomSource.
        PhotoPickerScreen.decodeString("", (RandomSource.nextInt() xor 0x154b).toShort())
    }

    @JvmField
    val decodedText58: String = run {
        // The inverted mask means the key is the complement of (seed xor 0x26e2) in its low 16
        // bits.
        val key = (SeedRandom.nextInt() xor 0x26e2.inv()).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            chars[idx] = codec.encode(key + key + key + idx + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText59: String = run {
        StringDecoder3.decodeString("", (MersenneTwister.nextInt() xor 0x15c8).toShort())
    }

    @JvmField
    val decodedText60: String = run {
        val key = (SeedProviderB.getSeedInt() xor 0x3d78).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // idx xor key is subtracted; the operand order gives the same value as decodedText42's
            // key xor idx.
            chars[idx] = codec.encode(decoded - (idx xor key))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText61: String = run {
        val key1 = (SeedHolder.seedKey() xor 0x3886).toShort().toInt()
        val key2 = (SeedHolder.seedKey() xor 0x1db7).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Both keys and the index are subtracted, as in decodedText25, using SeedHolder reads.
            chars[idx] = codec.encode(decoded - (key1 + idx) - key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText62: String = run {
        val key = (SeedHolder.seedKey() xor 0x7d8).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Adds 2 * key + idx, the inverse of decodedText18's step for an equal key.
            chars[idx] = codec.encode(key + key + idx + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText63: String = run {
        val a = MersenneTwister.nextInt()
        val b = MersenneTwister.nextInt()
        // EventScreens2 again; both MersenneTwister reads are taken before the call.
        EventScreens2.decodeString("", (a xor 0x67d6).toShort(), (b xor 0x1bdc).toShort())
    }

    @JvmField
    val decodedText64: String = run {
        val key = (PcgRandom.getSeedInt() xor 0x573e).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // Same table form as decodedText28, keyed from PcgRandom.
            chars[idx] = codec.encode((keyByte xor (key + key + idx)) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText65: String = run {
        // OverviewScreenKt with a SeededRandom2 key instead of MersenneTwister.
        OverviewScreenKt.decodeString("", (SeededRandom2.nextSecureInt() xor 0x5038).toShort())
    }

    @JvmField
    val decodedText66: String = run {
        val key1 = (PcgRandom.getSeedInt() xor 0x710c).toShort().toInt()
        val key2 = (PcgRandom.getSeedInt() xor 0x56cc).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            val computed = key1 + key1 + idx * key2
            // With key1 = 1, key2 = 0 and keyByte = 2, computed is 2 at every idx and 2 xor 2 = 0,
            // so decoded passes through unchanged.
            chars[idx] = codec.encode((keyByte xor computed) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText67: String = run {
        val key1 = (RandomSource.nextInt() xor 0x6f6e).toShort().toInt()
        val key2 = (RandomSource.nextInt() xor 0x4086).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Same additive form as decodedText31 and decodedText49, keyed from RandomSource.
            chars[idx] = codec.encode(((idx * key2) xor key1) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText68: String = run {
        val key = (SeededRandom2.nextSecureInt() xor 0x428b).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Single-key key + idx subtraction from a SeededRandom2 value.
            chars[idx] = codec.encode(decoded - (key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText69: String = run {
        val a = RandomSource.nextInt()
        // a is read first; the second RandomSource call sits in the argument list and is evaluated
        // after it.
        StringDecoderB.decodeString("", (a xor 0x1824).toShort(), (RandomSource.nextInt() xor 0x4463).toShort())
    }

    @JvmField
    val decodedText70: String = run {
        val a = RandomSource.nextInt()
        // Same ordering as decodedText69, passed to TypographyComposables.
        TypographyComposables.decodeString("", (a xor 0x70cb).toShort(), (RandomSource.nextInt() xor 0x6ce8).toShort())
    }

    @JvmField
    val decodedText71: String = run {
        val a = HashConstants.hash()
        val b = HashConstants.hash()
        // Third ScreensKt field, both keys from consecutive HashConstants reads.
        ScreensKt.decodeString("", (a xor 0x5bd8).toShort(), (b xor 0x25f).toShort())
    }

    @JvmField
    val decodedText72: String = run {
        // Second BoundServiceConnection field, again from MersenneTwister with a different mask.
        BoundServiceConnection.decodeString("", (MersenneTwister.nextInt() xor 0x313b).toShort())
    }

    @JvmField
    val decodedText73: String = run {
        // KeyedStringDecoder keyed from RandomSource.
        KeyedStringDecoder.decodeString("", (RandomSource.nextInt() xor 0x7f18).toShort())
    }

    @JvmField
    val decodedText74: String = run {
        val key1 = (SeededRandom2.nextSecureInt() xor 0x616c).toShort().toInt()
        val key2 = (SeededRandom2.nextSecureInt() xor 0x753a).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Same product-xor subtraction as decodedText20, keyed from SeededRandom2.
            chars[idx] = codec.encode(decoded - ((idx * key2) xor key1))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText75: String = run {
        val key = (HashConstants.hash() xor 0x34d6).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // key xor idx is added; key = 3 gives offsets 3, 2, 1, 0 for idx 0..3.
            chars[idx] = codec.encode((key xor idx) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText76: String = run {
        val key = (SeedProviderB.getSeedInt() xor 0x480e).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // The three-copy additive step, keyed from SeedProviderB.
            chars[idx] = codec.encode(key + key + key + idx + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText77: String = run {
        // StringDecoder3 with a RandomSource key.
        StringDecoder3.decodeString("", (RandomSource.nextInt() xor 0x38a3).toShort())
    }

    @JvmField
    val decodedText78: String = run {
        val key = (SeedHolder.seedKey() xor 0x5cd3).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Same idx xor key subtraction as decodedText60, keyed from SeedHolder.
            chars[idx] = codec.encode(decoded - (idx xor key))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText79: String = run {
        val k0 = (PcgRandom.getSeedInt() xor 0xc49).toShort()
        val k1 = (PcgRandom.getSeedInt() xor 0x1fb9).toShort()
        // Both PcgRandom reads are bound in order before ActivityDetailHandler is called.
        ActivityDetailHandler.decodeString("", k0, k1)
    }

    @JvmField
    val decodedText80: String = run {
        // NoticeComposables with a HashConstants key and its own mask.
        NoticeComposables.decodeString("", (HashConstants.hash() xor 0x260c).toShort())
    }

    @JvmField
    val decodedText81: String = run {
        val key1 = (SeedRandom.nextInt() xor 0xe92.inv()).toShort().toInt()
        val key2 = (SeedRandom.nextInt() xor 0xffffe7ec.toInt()).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // key1 uses an inverted mask and key2 a Long-literal one; after narrowing, both keys
            // stay within the 16-bit range.
            chars[idx] = codec.encode(key1 + idx + decoded + key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText82: String = run {
        val key = (SeededRandom2.nextSecureInt() xor 0x29ee).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // Table form with a doubled key, keyed from SeededRandom2.
            chars[idx] = codec.encode((keyByte xor (key + key + idx)) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText83: String = run {
        val key = (SeedRandom.nextInt() xor 0xfffff909.toInt()).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // Same subtraction as decodedText47; keyByte comes from the same cyclic slot for a
            // given idx.
            chars[idx] = codec.encode(decoded - ((key + idx) xor keyByte))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText84: String = run {
        val key1 = (PcgRandom.getSeedInt() xor 0x4d8a).toShort().toInt()
        val key2 = (PcgRandom.getSeedInt() xor 0x7ed9).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            val computed = key1 + key1 + idx * key2
            // The doubled-key1 table formula again, keyed from PcgRandom.
            chars[idx] = codec.encode((keyByte xor computed) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText85: String = run {
        val k0 = (SeedProviderB.getSeedInt() xor 0x2e98).toShort()
        val a = SeedProviderB.getSeedInt()
        // k0 takes the first SeedProviderB read, and a the second.
        CountryOfResidenceScreen.decodeString("", k0, (a xor 0x55a4).toShort())
    }

    @JvmField
    val decodedText86: String = run {
        val key = (PcgRandom.getSeedInt() xor 0x3ae).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Single-key key + idx subtraction, keyed from PcgRandom.
            chars[idx] = codec.encode(decoded - (key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText87: String = run {
        val key1 = (SeedProviderB.getSeedInt() xor 0x328).toShort().toInt()
        val key2 = (SeedProviderB.getSeedInt() xor 0xa54).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // Unlike the other two-key table fields, key1 is added once, not doubled; key1 = 4 and
            // key2 = 3 at idx 2 give 10.
            val computed = idx * key2 + key1
            // The XOR result is subtracted, so this step moves in the opposite direction to the
            // additive table fields.
            chars[idx] = codec.encode(decoded - (keyByte xor computed))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText88: String = run {
        val key1 = (SeedProviderB.getSeedInt() xor 0x3a3a).toShort().toInt()
        val key2 = (SeedProviderB.getSeedInt() xor 0x6c1a).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val shifted = decoded - (key1 + idx)
            // Split into two steps like decodedText52; the net change is key2 - key1 - idx.
            chars[idx] = codec.encode(shifted + key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText89: String = run {
        val key1 = (SeedProviderB.getSeedInt() xor 0x31cc).toShort().toInt()
        val key2 = (SeedProviderB.getSeedInt() xor 0x468f).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Adds key1 - key2 + idx, as in decodedText53, with SeedProviderB keys.
            chars[idx] = codec.encode(key1 + idx + decoded - key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText90: String = run {
        // BoundServiceConnection with a SeedHolder key.
        BoundServiceConnection.decodeString("", (SeedHolder.seedKey() xor 0x5a43).toShort())
    }

    @JvmField
    val decodedText91: String = run {
        val key = (HashConstants.hash() xor 0x63bf).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Three-copy subtraction keyed from HashConstants, matching decodedText01's formula
            // with a different mask.
            chars[idx] = codec.encode(decoded - (key + key + key + idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText92: String = run {
        val a = SeededRandom2.nextSecureInt()
        val b = SeededRandom2.nextSecureInt()
        // Both SeededRandom2 reads are taken first; a is paired with the first mask.
        StringUnscrambler.unscramble("", (a xor 0x5d3d).toShort(), (b xor 0x37a7).toShort())
    }

    @JvmField
    val decodedText93: String = run {
        val key = (HashConstants.hash() xor 0x3907).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // key xor idx added, as in decodedText75, with its own mask.
            chars[idx] = codec.encode((key xor idx) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText94: String = run {
        val key = (SeedHolder.seedKey() xor 0x2a51).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Three-copy additive step keyed from SeedHolder.
            chars[idx] = codec.encode(key + key + key + idx + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText95: String = run {
        val key = (PcgRandom.getSeedInt() xor 0xf8c).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Only key + idx is added, the inverse of decodedText14's step for an equal key.
            chars[idx] = codec.encode(key + idx + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText96: String = run {
        val key = (HashConstants.hash() xor 0x6aa2).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // key xor idx subtracted, the decodedText42 form with a different mask.
            chars[idx] = codec.encode(decoded - (key xor idx))
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText97: String = run {
        val key1 = (MersenneTwister.nextInt() xor 0x6327).toShort().toInt()
        val key2 = (MersenneTwister.nextInt() xor 0x7bb8).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Subtracts key1 + key2 + idx; key1 = -3 and key2 = 3 leave only idx as the net
            // offset.
            chars[idx] = codec.encode(decoded - (key1 + idx) - key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText98: String = run {
        val key = (RandomSource.nextInt() xor 0x195a).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Adds 2 * key + idx, keyed from RandomSource.
            chars[idx] = codec.encode(key + key + idx + decoded)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText99: String = run {
        val key1 = (SeedHolder.seedKey() xor 0x656b).toShort().toInt()
        val key2 = (SeedHolder.seedKey() xor 0x4b71).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            // Additive two-key step, the same as decodedText27 and decodedText45 with SeedHolder
            // reads.
            chars[idx] = codec.encode(key1 + idx + decoded + key2)
            idx++
        }
        String(chars, 0, idx)
    }

    @JvmField
    val decodedText100: String = run {
        val key = (SeedHolder.seedKey() xor 0x6cfe).toShort().toInt()

        val chars = IntArray("".length)
        var idx = 0
        val iter = StringCursor("")
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val decoded = codec.decode(cp)
            val keyByte = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
            // This is the last initializer, so its SeedHolder read happens after every earlier
            // field's seed calls.
            chars[idx] = codec.encode((keyByte xor (key + key + idx)) + decoded)
            idx++
        }
        String(chars, 0, idx)
    }
}
