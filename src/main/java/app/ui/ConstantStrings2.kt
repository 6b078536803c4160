/*
 * Builds string constants once, when the object is first initialized, each from a source text plus
 * 16-bit keys taken from seed sources. Some properties hand the source and keys to
 * decodeString-style helpers in other classes. The rest decode inline: they walk the code points,
 * map each one through FieldCodec to an offset, shift that offset by a key that mixes a mask with
 * the position, and map it back. Every key is a seed XORed with a constant, then cut to its low 16
 * bits by toShort.
 */
package app.ui

object ConstantStrings2 {
    val label: String = StringDecoder3.decode("", (HashConstants.getHash() xor 0x46FA).toShort())

    val summary: String = run {
        // (it or c) and (it.inv() or c.inv()) equals it XOR c. toShort keeps the low 16 bits and
        // toInt sign-extends them, so a seed of 0x8000 gives 0xC5EF, which becomes -14865.
        val mask = MersenneTwister.nextInt().let { ((it or 0x45EF) and (it.inv() or (0x45EF.inv()))) }.toShort().toInt()
        // The buffer is sized by UTF-16 length, and code points never outnumber chars, so offset
        // stays in bounds.
        val buffer = IntArray("".length)
        val cursor = StringCursor("")
        var offset = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val fieldEncoder = FieldCodec.forCodePoint(codePoint)
            // The two subtracted terms share no bits, so their sum equals mask XOR offset. With
            // mask 3 and offset 5 it is 4 + 2 = 6.
            buffer[offset] = fieldEncoder.decodeUnit(fieldEncoder.offsetOf(codePoint) - (mask.inv() and offset) - (mask and offset.inv()))
            offset++
        }
        // Only the first offset entries are read, each taken as one code point.
        String(buffer, 0, offset)
    }

    /**
     * This helper takes two separate 16-bit keys, each drawn from its own seed call.
     */
    val message: String = ActivityDetailHandler.decodeString("", (SeededRandom2.nextSecureInt() xor 0x7A1F).toShort(), (SeededRandom2.nextSecureInt().let { (it and 0x2DC0.inv()) or (it.inv() and 0x2DC0) }).toShort())

    val prefix: String = run {
        val mask = SeedProviderB.nextSeed().let { ((it or 0x35A3) and (it.inv() or (0x35A3.inv()))) }.toShort().toInt()
        val buffer = IntArray("".length)
        val cursor = StringCursor("")
        var offset = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val fieldEncoder = FieldCodec.forCodePoint(codePoint)
            // offset and offset is just offset, so the shift here is twice the mask plus the
            // position.
            buffer[offset] = fieldEncoder.decodeUnit(fieldEncoder.offsetOf(codePoint) + (mask + mask) + (offset and offset))
            offset++
        }
        String(buffer, 0, offset)
    }

    val suffix: String = run {
        val mask = HashConstants.getHash().let { (it and 0x459E.inv()) or (it.inv() and 0x459E) }.toShort().toInt()
        // A second getHash call gives the additive base, independent of mask.
        val offsetBase = (HashConstants.getHash() xor 0x5CC2).toShort().toInt()
        val buffer = IntArray("".length)
        val cursor = StringCursor("")
        var offset = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val fieldEncoder = FieldCodec.forCodePoint(codePoint)
            // The shift grows by one per code point, starting at mask + offsetBase.
            buffer[offset] = fieldEncoder.decodeUnit(fieldEncoder.offsetOf(codePoint) + mask + offset + offsetBase)
            offset++
        }
        String(buffer, 0, offset)
    }

    val hint: String = StringDecoder2.decodeString("", (HashConstants.getHash().let { (it and 0x5896.inv()) or (it.inv() and 0x5896) }).toShort())

    val caption: String = StringDecoder13.decodeString("", (RandomSource.nextInt3().let { ((it or 0x7468) and (it.inv() or (0x7468.inv()))) }).toShort())

    val subtitle: String = StringDecoder15.decodeString("", (SeedProviderB.nextSeed() xor 0x5B52).toShort(), (SeedProviderB.nextSeed().let { ((it or 0x283C) and (it.inv() or (0x283C.inv()))) }).toShort())

    val tag: String = run {
        val mask = PcgRandom.getSeedInt().let { ((it or 0x0A7F) and (it.inv() or (0x0A7F.inv()))) }.toShort().toInt()
        val offsetBase = PcgRandom.getSeedInt().let { ((it and 0x581C.inv()) or (it.inv() and 0x581C)) }.toShort().toInt()
        val buffer = IntArray("".length)
        val cursor = StringCursor("")
        var offset = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val fieldEncoder = FieldCodec.forCodePoint(codePoint)
            // The key is position times offsetBase, XORed with mask, so at position 0 it is just
            // mask.
            buffer[offset] = fieldEncoder.decodeUnit(fieldEncoder.offsetOf(codePoint) + ((offset * offsetBase) xor mask))
            offset++
        }
        String(buffer, 0, offset)
    }

    val name: String = run {
        val mask = RandomSource.nextInt3().let { ((it or 0x0374) and (it.inv() or (0x0374.inv()))) }.toShort().toInt()
        val buffer = IntArray("".length)
        val cursor = StringCursor("")
        var offset = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val fieldEncoder = FieldCodec.forCodePoint(codePoint)
            // The shift is subtracted here, while the other inline decoders add it.
            buffer[offset] = fieldEncoder.decodeUnit(fieldEncoder.offsetOf(codePoint) - (mask + offset))
            offset++
        }
        String(buffer, 0, offset)
    }

    val body: String = StatusBannerUi.decodeString("", (SeedHolder.seedKey().let { (it and 0x1812.inv()) or (it.inv() and 0x1812) }).toShort(), (SeedHolder.seedKey().let { (it and 0x1F15.inv()) or (it.inv() and 0x1F15) }).toShort())

    val footer: String = TypographyComposables.decodeString("", (SeedProviderB.nextSeed().let { ((it or 0x19AC) and (it.inv() or (0x19AC.inv()))) }).toShort(), (SeedProviderB.nextSeed() xor 0x17C0).toShort())

    val description: String = ScreensKt.decodeString("", (SeededRandom2.nextSecureInt().let { ((it or 0x1C2C) and (it.inv() or (0x1C2C.inv()))) }).toShort(), (SeededRandom2.nextSecureInt() xor 0x46A6).toShort())
}
