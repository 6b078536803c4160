/*
 * Builds EditorArgs from a Bundle by looking up each field under a key computed at call time,
 * either by a decoder helper or by an inline loop that shifts every code point of a source string
 * through GlyphCodec by a seed-based offset. One key is required: if it is absent, or present but
 * mapped to null, the method throws IllegalArgumentException. The other keys are optional and fall
 * back to defaults: two booleans default to true and the int to EditorDefaults.DEFAULT_INT_VALUE.
 */
package app.ui

import android.os.Bundle

object DialogArgsFactory {

    @JvmStatic
    fun fromBundle(bundle: Bundle): EditorArgs {
        // Set before any lookup so that values in the Bundle are unparcelled with the class loader
        // of EditorArgs.
        bundle.setClassLoader(EditorArgs::class.java.classLoader)
        val shortName = StringDecoderC.decodeString("", (SeedProvider3.next() xor 0x4e62).toShort(), (SeedProvider3.next() xor 0x65bb).toShort())
        // When this key is absent a decoded fallback string is used; when it is present, getString
        // can still yield null.
        val bundleKey = if (bundle.containsKey(shortName)) {
            bundle.getString(shortName)
        } else {
            StringDecoder8.decode("", (SeedProvider.next() xor 0x6530).toShort(), (SeedProvider.next() xor 0x1581).toShort())
        }
        // Rebuilds the key from its encoded code points.
        val literalSeed = (SeedProvider.next() xor 0x75b).toShort()
        val literalCodePoints = IntArray("".length)
        val literalReader = CodePointReader("")
        var literalLength = 0
        while (literalReader.hasNext()) {
            val codePoint = literalReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is decoded, lowered by twice the seed plus its position, then
            // re-encoded; the array is sized by char count, which is never below the code-point
            // count.
            literalCodePoints[literalLength] = codec.encode(codec.decode(codePoint) - (literalSeed + literalSeed + literalLength))
            literalLength++
        }
        val literal = String(literalCodePoints, 0, literalLength)
        if (bundle.containsKey(literal)) {
            // A required key that is present but maps to null is rejected like a missing one, with
            // its own message built the same way.
            val str = bundle.getString(literal) ?: run {
                val messageSeed = (SeedProvider3.next() xor 0xc80).toShort()
                val messageCodePoints = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    messageCodePoints[messageLength] = codec.encode(messageSeed + messageSeed + messageSeed + messageLength + codec.decode(codePoint))
                    messageLength++
                }
                throw IllegalArgumentException(String(messageCodePoints, 0, messageLength))
            }
            val literal2 = StringDecoder4.decode("", (SeedProvider5.next() xor 0x1de9).toShort())
            // A missing flag defaults to true rather than false.
            val z = if (bundle.containsKey(literal2)) bundle.getBoolean(literal2) else true
            val nameSeed = (SeedProvider3.next() xor 0x1444).toShort()
            val nameStep = (SeedProvider3.next() xor 0x5a89).toShort()
            val nameCodePoints = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The shift is position times step, XORed with the seed, so it varies per
                // position: at position 2 with step 3 and seed 1, (6 xor 1) gives 7.
                nameCodePoints[nameLength] = codec.encode(codec.decode(codePoint) - ((nameLength * nameStep) xor nameSeed.toInt()))
                nameLength++
            }
            val shortName2 = String(nameCodePoints, 0, nameLength)
            val i = if (bundle.containsKey(shortName2)) bundle.getInt(shortName2) else EditorDefaults.DEFAULT_INT_VALUE
            val shortName3 = StringDecoder14.decodeString("", (SeedProvider6.next() xor -2).toShort())
            // Argument order is the required string, the optional string, the first flag, the int,
            // then a second flag that also defaults to true.
            return EditorArgs(str, bundleKey, z, i, if (bundle.containsKey(shortName3)) bundle.getBoolean(shortName3) else true)
        }
        val missingSeed = (SeedProvider2.next() xor 0x33f3).toShort()
        val missingCodePoints = IntArray("".length)
        val missingReader = CodePointReader("")
        var missingLength = 0
        while (missingReader.hasNext()) {
            val codePoint = missingReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            missingCodePoints[missingLength] = codec.encode(missingSeed + missingLength + codec.decode(codePoint))
            missingLength++
        }
        // Reached only when the required key is absent from the Bundle.
        throw IllegalArgumentException(String(missingCodePoints, 0, missingLength))
    }
}
