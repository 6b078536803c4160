/*
 * Holds a set of string fields that are decoded once, when the object is first initialized. Each
 * field builds a 16-bit key from a provider value XORed with a constant, then passes the encoded
 * literal and that key to a decoding routine. Some fields use the private decodeText loop with
 * their own per-index arithmetic. Others use separate decoder objects.
 */
package app.ui

// Every value is decoded from its encoded form when the object is initialized.
object StringConstants {

    @JvmField
    val emptyTitle: String = run {
        // toShort keeps the low 16 bits and toInt sign-extends them, so an XOR result of 0x1FFFF
        // becomes -1.
        val key = (HashConstants.getHash() xor 0x6684).toShort().toInt()
        // Subtracts three times the key plus the position. With key 2 at index 1, 7 is subtracted.
        decodeText("") { decoded, index -> decoded - (key + key + key + index) }
    }

    @JvmField
    val emptySubtitle: String = run {
        val key = (SeedProviderB.getSeed() xor 0x2372).toShort().toInt()
        val step = (SeedProviderB.getSeed() xor 0x2dca).toShort().toInt()
        // With step 3, key 1 and index 2, the value subtracted is (6 xor 1) = 7.
        decodeText("") { decoded, index -> decoded - ((index * step) xor key) }
    }

    @JvmField
    val emptyHint: String = StringDecoderSimplified.decodeString("", (MaskProvider.getMask() xor 0xfffffcf0.toInt()).toShort())

    @JvmField
    val emptyLabel: String = run {
        val key = (KeyProvider.getKey() xor 0x2aa2).toShort().toInt()
        // Adds three times the key plus the index, the reverse of the subtraction used for
        // emptyTitle.
        decodeText("") { decoded, index -> decoded + (key + key + key + index) }
    }

    @JvmField
    val emptyCaption: String = run {
        val key = (KeyProvider.getKey() xor 0x1635).toShort().toInt()
        decodeText("") { decoded, index -> decoded + (key + index) }
    }

    @JvmField
    val emptyButton: String = run {
        val key = (HashConstants.getHash() xor 0x5097).toShort().toInt()
        decodeText("") { decoded, index -> decoded - (key xor index) }
    }

    @JvmField
    val emptyIcon: String = StringDecoderSimplified2.decodeString("", (HashConstants.getHash() xor 0x64af).toShort(), (HashConstants.getHash() xor 0x33bd).toShort())

    @JvmField
    val emptyMessage: String = StringUnmasker.unmask("", (OffsetProvider.getOffset() xor 0x586d).toShort())

    @JvmField
    val emptyTip: String = StringDecoderSimplified7.decodeString("", (SaltProvider.getSalt() xor 0x3419).toShort(), (SaltProvider.getSalt() xor 0xd66).toShort())

    @JvmField
    val emptyAction: String = StringUnscrambler.unscramble("", (SeedProviderB.getSeed() xor 0x753f).toShort())

    @JvmField
    val emptyValue: String = StringDeobfuscator.deobfuscate("", (ShiftProvider.getShift() xor 0x576b).toShort())

    // Walks the encoded code points and maps each one through its codec with the given shift.
    private inline fun decodeText(text: String, transform: (decoded: Int, index: Int) -> Int): String {
        val codes = IntArray(text.length)
        val reader = CodePointReader(text)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = GlyphCodec.forCode(code)
            codes[index] = codec.encode(transform(codec.decode(code), index))
            index++
        }
        return String(codes, 0, index)
    }
}
