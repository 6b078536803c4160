/*
 * A navigation action to the retry destination that carries three values: an enabled flag, a count
 * and a verbose flag, which default to true, DefaultValues.defaultCount and true. Each read of
 * arguments builds a new Bundle and stores each value under a key that is decoded at that moment
 * from a short derived from a KeySeed value. toString decodes its labels in the same way, so both
 * outputs depend on the seeds returning the same values on every call.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavDirectionsWithRetry(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val verbose: Boolean = true
) : NavDirections {
    override val actionId = ActionIds.retry

    override val arguments: Bundle
        get() = Bundle().apply {
            // Decodes the argument key of the enabled flag code point by code point
            val enabledKey = (KeySeed1.value() xor 0x1703).toShort()
            val enabledCodePoints = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.next()
                val mapper = CharMapper.of(codePoint)
                // Each code point's value is lowered by twice the key plus its position, so key 3
                // at position 2 subtracts 8, and the same CharMapper turns the result back into a
                // code point.
                enabledCodePoints[enabledLength] =
                    mapper.toCodePoint(mapper.toValue(codePoint) - (enabledKey + enabledKey + enabledLength))
                enabledLength++
            }
            // Only the first enabledLength slots hold decoded code points, so only they form the
            // key.
            putBoolean(String(enabledCodePoints, 0, enabledLength), enabled)
            putInt(StringDecoder4.decode("", (KeySeed2.value() xor 0x3c50).toShort()), count)
            // The verbose key needs two shorts from the same seed, and both are passed to
            // unscramble.
            val verboseFirstKey = (KeySeed3.value() xor 0x3006).toShort()
            val verboseSecondKey = (KeySeed3.value() xor 0x0ef5).toShort()
            putBoolean(StringDecoder11.unscramble("", verboseFirstKey, verboseSecondKey), verbose)
        }

    override fun toString(): String = with(StringBuilder()) {
        // Decodes the leading label code point by code point
        val prefixKey = (KeySeed1.value() xor 0x6b19).toShort()
        val prefixCodePoints = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val mapper = CharMapper.of(codePoint)
            // Here the key is XORed with the position and then added, rather than doubled and
            // subtracted, so key 6 at position 3 adds 5.
            prefixCodePoints[prefixLength] =
                mapper.toCodePoint((prefixKey.toInt() xor prefixLength) + mapper.toValue(codePoint))
            prefixLength++
        }
        append(String(prefixCodePoints, 0, prefixLength)).append(enabled)
        append(StringDecoder16.decode("", (KeySeed4.value() xor 0x5cde).toShort())).append(count)
        append(StringDecoder10.decode("", (KeySeed5.value() xor 0x1834).toShort())).append(verbose)
        append(ExceptionMessages.decode("", (KeySeed5.value() xor 0x46b2).toShort()))
        toString()
    }
}
