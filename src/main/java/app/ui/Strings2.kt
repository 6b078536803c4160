/*
 * Holds nine strings exposed as static fields through @JvmField, each computed once when the
 * object initializes. Every key comes from a KeySeed value XORed with a fixed constant and
 * narrowed to Short. Some strings go through StringDecoder helpers. The inline loops walk the
 * input one code point at a time, map each through its CharCodec, shift it by a key and position
 * amount, and re-encode it.
 */
package app.ui

object Strings2 {

    @JvmField
    val TEXT_1: String = run {
        // inv flips every bit before narrowing; each code point then shifts by three keys plus its
        // index, e.g. key 2 at count 1 adds 7.
        val key = (KeySeed1.value() xor 0x70d).inv().toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            codes[count] = codec.encode(key + key + key + count + decoded)
            count++
        }
        // Surrogate pairs yield fewer code points than chars, so only the first count entries are
        // used.
        String(codes, 0, count)
    }
    @JvmField
    val TEXT_2: String = StringDecoder3.decodeText("", (KeySeed7.value() xor 0x13af).toShort())
    @JvmField
    val TEXT_3: String = run {
        val key = (KeySeed4.value() xor 0x60f0).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts index XOR key, e.g. key 5 at count 2 lowers the value by 2 xor 5 = 7.
            codes[count] = codec.encode(codec.decode(codePoint) - (count xor key.toInt()))
            count++
        }
        String(codes, 0, count)
    }
    @JvmField
    val TEXT_4: String = StringDecoder4.decodeString(
        "",
        (KeySeed5.value() xor 0x65b8).toShort(),
        (KeySeed5.value() xor 0x7829).toShort()
    )
    @JvmField
    val TEXT_5: String = StringDecoder6.decodeString("", (KeySeed5.value() xor 0x3214).toShort())
    @JvmField
    val TEXT_6: String = StringDecoder7.decodeString(
        "",
        (KeySeed5.value() xor 0xa5).toShort(),
        (KeySeed5.value() xor 0x6464).toShort()
    )
    @JvmField
    val TEXT_7: String = StringDecoder8.decodeString("", (KeySeed6.value() xor 0x1228).toShort())
    @JvmField
    val TEXT_8: String = StringDecoder5.decodeString("", (KeySeed2.value() xor 0x76ec).toShort())
    @JvmField
    val TEXT_9: String = run {
        val key1 = (KeySeed2.value() xor 0x1dd3).toShort()
        val key2 = (KeySeed2.value() xor 0xcf9).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val tableKey = KeyTable.KEYS[count % KeyTable.KEYS.size]
            // With key1 3, key2 4 and count 2, the offset is 3+3+8 = 14 before the XOR with the
            // table entry.
            val offset = key1 + key1 + count * key2
            codes[count] = codec.encode((tableKey.toInt() xor offset) + decoded)
            count++
        }
        String(codes, 0, count)
    }
}
