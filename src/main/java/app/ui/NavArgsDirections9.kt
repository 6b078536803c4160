/*
 * Describes a navigation to ResourceIds35.photoAction carrying two flags and a position,
 * defaulting to true, true and ResourceIds97.defaultPosition. The arguments getter builds a new
 * Bundle on every read, storing the flags as booleans and position as an int under keys computed
 * at that moment. toString joins runtime-computed text pieces with the three values in constructor
 * order.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class NavArgsDirections9(
    val flagA: Boolean = true,
    val flagB: Boolean = true,
    val position: Int = ResourceIds97.defaultPosition,
) : NavDirections {
    override val actionId = ResourceIds35.photoAction

    // Bundle keys are stored encoded and decoded on every call.
    override val arguments: Bundle
        get() = Bundle().apply {
            // The seed is ArgumentSeed XORed with a constant, cut to 16 bits and sign-extended, so
            // it lies in -32768..32767.
            val flagASeed = (ArgumentSeed.value() xor 0x3fce).toShort().toInt()
            // The buffer has one slot per source character, and only the prefix counted by
            // flagALength becomes the key.
            val flagAChars = IntArray("".length)
            val flagACursor = CharCursor("")
            var flagALength = 0
            while (flagACursor.hasMore()) {
                val ch = flagACursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Each character is shifted down by twice the seed plus its index, e.g. seed 5 at
                // index 2 lowers it by 12.
                flagAChars[flagALength] = codec.encode(codec.decode(ch) - (flagASeed + flagASeed + flagALength))
                flagALength++
            }
            putBoolean(String(flagAChars, 0, flagALength), flagA)
            // The flagB key comes from ShortKeyDecoder with a BundleSeed-derived key rather than
            // an inline loop.
            putBoolean(ShortKeyDecoder.decode("", (BundleSeed.value() xor 0x5e37).toShort()), flagB)
            val positionSeed = (LabelSeed.value() xor 0x2309).toShort().toInt()
            val positionStep = (LabelSeed.value() xor 0x4bcf).toShort().toInt()
            val positionChars = IntArray("".length)
            val positionCursor = CharCursor("")
            var positionLength = 0
            while (positionCursor.hasMore()) {
                val ch = positionCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Here the offset is (index * step) xor seed, e.g. step 3 and seed 1 at index 2
                // give 6 xor 1 = 7.
                positionChars[positionLength] =
                    codec.encode(codec.decode(ch) - ((positionLength * positionStep) xor positionSeed))
                positionLength++
            }
            putInt(String(positionChars, 0, positionLength), position)
        }

    // The text parts are stored encoded and decoded on every call.
    override fun toString(): String {
        val builder = StringBuilder()
        // Each label piece has its own seed and rule; the opening one adds (seed xor index), e.g.
        // seed 4 at index 1 adds 5.
        val openSeed = (PrimarySeed.value() xor 0x3aa6).toShort().toInt()
        val openChars = IntArray("".length)
        val openCursor = CharCursor("")
        var openLength = 0
        while (openCursor.hasMore()) {
            val ch = openCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            openChars[openLength] = codec.encode((openSeed xor openLength) + codec.decode(ch))
            openLength++
        }
        builder.append(String(openChars, 0, openLength)).append(flagA)
        val secondSeed = (PrimarySeed.value() xor 0x3d8).toShort().toInt()
        val secondChars = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasMore()) {
            val ch = secondCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            // This piece adds three times the seed plus the index, e.g. seed 2 at index 1 adds 7.
            secondChars[secondLength] = codec.encode(secondSeed * 3 + secondLength + codec.decode(ch))
            secondLength++
        }
        // After flagB come a piece from StringUnmasker with a TextSeed-derived key, and then
        // position.
        builder.append(String(secondChars, 0, secondLength)).append(flagB)
            .append(StringUnmasker.unmask("", (TextSeed.value() xor 0x1f3f).toShort()))
            .append(position)
        val closeSeed = (ArgumentSeed.value() xor 0x282e).toShort().toInt()
        val closeChars = IntArray("".length)
        val closeCursor = CharCursor("")
        var closeLength = 0
        while (closeCursor.hasMore()) {
            val ch = closeCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            // The closing piece subtracts (index xor seed), e.g. seed 6 at index 3 subtracts 5.
            closeChars[closeLength] = codec.encode(codec.decode(ch) - (closeLength xor closeSeed))
            closeLength++
        }
        return builder.append(String(closeChars, 0, closeLength)).toString()
    }
}
