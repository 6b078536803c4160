/*
 * Navigation action that writes an int and a boolean into a Bundle under keys built at runtime,
 * and prints the same values in toString. Keys and labels come either from per-code-point loops,
 * which shift each glyph by a seed-derived amount and its position, or from the unscramble and
 * TextDecoder helpers.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShareConsentDirections(
    val value: Int = DefaultArgs.defaultValue,
    val flag: Boolean = true
) : NavDirections {

    override val actionId: Int
        get() = ResourceIds.actionId

    override val arguments: Bundle
        get() = Bundle().apply {
        // Decodes the key of the int argument
        val keyShift = (KeySeed.seedKey() xor 0x1D1).toShort().toInt()
        val keySource = CodePointReader("")
        // The buffer holds as many slots as the source has chars, and a string never has more code
        // points than chars, so keyLength stays in bounds.
        val key = IntArray("".length)
        var keyLength = 0
        while (keySource.hasMore()) {
            val codePoint = keySource.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Subtracts three times the shift plus the index, so the offset grows by one per
            // glyph; at index 2 it is 3×keyShift+2.
            key[keyLength] = codec.encode(codec.decode(codePoint) - (keyShift + keyShift + keyShift + keyLength))
            keyLength++
        }
        putInt(String(key, 0, keyLength), value)
        putBoolean(UomScreenKt.unscramble("", (0x42FA xor SeedHolder.seedKey()).toShort(), (SeedHolder.seedKey() xor 0x2AEF).toShort()), flag)
    }

    override fun toString(): String {
        // Decodes the text placed before the int value
        val prefixShift = (LabelSeed.seedKey() xor 0x55D5).toShort().toInt()
        val prefixSource = CodePointReader("")
        val prefix = IntArray("".length)
        var prefixLength = 0
        while (prefixSource.hasMore()) {
            val codePoint = prefixSource.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Unlike the key loop, this adds shift xor index, so at index 1 only the shift's low
            // bit flips.
            prefix[prefixLength] = codec.encode((prefixShift xor prefixLength) + codec.decode(codePoint))
            prefixLength++
        }
        val builder = StringBuilder().append(String(prefix, 0, prefixLength)).append(value)

        // Decodes the text placed between the int and the boolean value
        val middleShift = (KeySeed.seedKey() xor 0x56A5).toShort().toInt()
        val middleSource = CodePointReader("")
        val middle = IntArray("".length)
        var middleLength = 0
        while (middleSource.hasMore()) {
            val codePoint = middleSource.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Same offset pattern as the key loop, but added rather than subtracted.
            middle[middleLength] = codec.encode(middleShift + middleShift + middleShift + middleLength + codec.decode(codePoint))
            middleLength++
        }
        builder.append(String(middle, 0, middleLength)).append(flag)

        val suffixSeed = SeedHolder.seedKey()
        // The closing text comes from TextDecoder with its own seed-derived short.
        return builder.append(TextDecoder.decode("", (suffixSeed xor 0x2C9D).toShort())).toString()
    }
}
