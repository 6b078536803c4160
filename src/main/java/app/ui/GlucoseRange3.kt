/*
 * Gives a two-bound Mgdl glucose range a custom toString. It joins a decoded leading label, the
 * low bound, a decoded separator, the high bound and a decoded trailer.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class GlucoseRange3(val low: Mgdl, val high: Mgdl) {
    override fun toString(): String {
        val builder = StringBuilder()
        // The key changes on each call because it mixes a fresh nextSecureInt() with a fixed mask,
        // and only its low 16 bits are kept.
        val mask = (SeededRandom2.nextSecureInt() xor 0xDD6).toShort()
        val buffer = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        // Decode the leading label one code point at a time.
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val size = codec.width(codePoint)
            // Each output value depends on the codec width, twice the key and the position.
            buffer[index] = codec.encode(size - (mask + mask + index))
            index++
        }
        return builder.append(String(buffer, 0, index))
            .append(low)
            .append(StringDecoder.decode("", (RandomSource.nextInt() xor 0x26EF).toShort()))
            .append(high)
            .append(Unscrambler.unscramble("", (RandomSource.nextInt() xor 0x1981).toShort(), (RandomSource.nextInt() xor 0x5ADA).toShort()))
            .toString()
    }
}
