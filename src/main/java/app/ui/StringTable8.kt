/*
 * Holds text labels, each built at object initialization by transforming a source string character
 * by character with keys from several nextInt-style sources. Object property initializers run in
 * declaration order on first access, so the key sources are also called in that order. The inline
 * loops shift each decoded code point by a key-dependent amount and then re-encode it, while the
 * other labels call helper decoders.
 */
package app.ui

/**
 * Table of literals that are decoded from their obfuscated form when the object is initialized.
 */
object StringTable8 {
    /**
     * Each key is an Int XORed with a constant and then cut to its low 16 bits by toShort, so only
     * those bits affect the result.
     */
    val label0: String = ComposeHelpers.decryptString("", (SeedRandom.nextInt() xor 11855).toShort())
    val label1: String = StatusBannerUi.decodeText("", (SubscriptionUi2.nextInt() xor 0xef8).toShort(), (SubscriptionUi2.nextInt() xor 15077).toShort())
    val label2: String = run {
        // The toShort().toInt() pair sign-extends the low 16 bits, so a key here lies between
        // -32768 and 32767.
        val shift = (SubscriptionUi.nextInt() xor 1076).toShort().toInt()
        val offset = (SubscriptionUi.nextInt() xor 0x5161).toShort().toInt()
        // The array is sized by the source's char count, and only the first index entries become
        // the String, so the result holds exactly the values the loop produced.
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // The shift grows by one per position: at index 2 with shift 5 and offset 1, a decoded
            // value of 100 becomes 100 - 7 + 1 = 94.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset)
            index++
        }
        String(codePoints, 0, index)
    }
    val extraLabel: String = run {
        val shift = (CipherSeed.nextInt() xor 0x1bd5).toShort().toInt()
        val offset = (CipherSeed.nextInt() xor 2462).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints[index] = codec.encode(shift + index + codec.decode(codePoint) - offset)
            index++
        }
        String(codePoints, 0, index)
    }
    val label3: String = run {
        val shift = (SeedRandom.nextInt() xor 25512).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Here the key is counted twice, and in label4 three times, plus the position.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + shift + index))
            index++
        }
        String(codePoints, 0, index)
    }
    val label4: String = run {
        val shift = (SubscriptionUi2.nextInt() xor 27550).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + shift + shift + index))
            index++
        }
        String(codePoints, 0, index)
    }
    val label5: String = run {
        val mask = (AppConfig.minLength xor 11109).toShort().toInt()
        val factor = (AppConfig.minLength xor 14630).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // The amount removed is (index * factor) xor mask, with both keys taken from
            // AppConfig.minLength; at index 2 with factor 3 and mask 1, 6 xor 1 = 7 is subtracted.
            codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * factor) xor mask))
            index++
        }
        String(codePoints, 0, index)
    }
    val label6: String = SegmentListProvider.unescapeString("", (ResourceAccess.getInt() xor 0x526d).toShort())
    /**
     * message is decoded after message2 and message3, so its key call comes last, yet it is placed
     * first in the list.
     */
    val entries: List<String> = run {
        val message2 = run {
            val shift = (SubscriptionUi2.nextInt() xor 9409).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codePoints[index] = codec.encode(shift + shift + shift + index + codec.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val message3 = run {
            val shift = (SubscriptionUi.nextInt() xor 0x4b9b).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codePoints[index] = codec.encode((shift + index) + codec.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val message = PairSensorScreens.decodeText("", (SeedHolder.seedKey() xor -15747).toShort())
        listOf(message, message2, message3)
    }
}
