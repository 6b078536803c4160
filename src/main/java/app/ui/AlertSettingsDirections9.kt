/*
 * Navigation directions for the alert settings action, carrying two Boolean flags and an int
 * threshold. Each read of arguments builds a fresh Bundle and stores each value under a key that
 * is computed at run time instead of written as a literal.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AlertSettingsDirections9(
        val isPrimaryFlag: Boolean = true,
        val thresholdValue: Int = DefaultValues.defaultValue,
        val isSecondaryFlagValue: Boolean = true
) : NavDirections {
    override val actionId: Int = ActionIds.alertSettingsAction

    override val arguments: Bundle
        get() {
            return Bundle().also {
                it.putBoolean(StringDecoder3.decode("", (ConstantsB.value() xor 0x275f).toShort()), isPrimaryFlag)
                // The key of the int argument is decoded one code point at a time
                val seed = (SeedRandom2.value() xor 0x4c94).toShort().toInt()
                // The array is sized by the string's char length, which is at least its code-point
                // count; only the first index entries are used below.
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNextCodePoint()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // The offset subtracted is three times the seed plus the position, so it grows
                    // by one per code point; at index 2 it is 3*seed+2.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + index))
                    index++
                }
                // Only the filled part of the array, up to the final index, forms the key.
                it.putInt(String(codePoints, 0, index), thresholdValue)
                it.putBoolean(StringDecoder11.decode("", (KeyProvider.value() xor 0x551c).toShort(),
                        (KeyProvider.value() xor 0x49e7).toShort()), isSecondaryFlagValue)
            }
        }
}
