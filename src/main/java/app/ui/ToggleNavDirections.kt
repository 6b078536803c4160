/*
 * Navigation action that passes enabled, level and expanded to its destination under actionId.
 * They default to true, NavDefaults.defaultLevel and true. Each read of arguments builds a new
 * Bundle and computes every key at runtime. The first two keys are rebuilt code point by code
 * point against KeyTable with seed-derived offsets, and the third comes from DualKeyDecoder.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToggleNavDirections(
    val enabled: Boolean = true,
    val level: Int = NavDefaults.defaultLevel,
    val expanded: Boolean = true,
) : NavDirections {

    override val actionId: Int = ActionIds.actionId

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // argument keys are stored encoded and decoded at runtime
            val enabledShift = (ShiftSeed.value() xor 0x5d24).toShort()
            // The array is sized by the source's char count, which bounds its number of code
            // points, so every result fits.
            val enabledKey = IntArray("".length)
            val enabledChars = CodePointIterator("")
            var enabledLength = 0
            while (enabledChars.hasNextCodePoint()) {
                val codePoint = enabledChars.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Masks cycle through KeyTable by position. With a table of 4 entries, position 5
                // uses entry 1.
                val mask = KeyTable.values[enabledLength % KeyTable.values.size]
                enabledKey[enabledLength] =
                    codec.fromValue(value - (mask.toInt() xor (enabledShift + enabledLength)))
                enabledLength++
            }
            result.putBoolean(
                String(enabledKey, 0, enabledLength), this.enabled
            )
            val levelBase = (XorSeed.value() xor 0x450c).toShort()
            val levelStep = (XorSeed.value() xor 0xa3b).toShort()
            val levelKey = IntArray("".length)
            val levelChars = CodePointIterator("")
            var levelLength = 0
            while (levelChars.hasNextCodePoint()) {
                val codePoint = levelChars.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val mask = KeyTable.values[levelLength % KeyTable.values.size]
                // The offset is twice the base plus position times step. For example, base 3, step
                // 2 and position 4 give 14.
                val offset = levelBase + levelBase + levelLength * levelStep
                levelKey[levelLength] = codec.fromValue((mask.toInt() xor offset) + value)
                levelLength++
            }
            result.putInt(
                String(levelKey, 0, levelLength), this.level
            )
            val firstSeed = PrimarySeed.value()
            val secondSeed = PrimarySeed.value()
            result.putBoolean(
                DualKeyDecoder.decode(
                    "", (firstSeed xor 0x2a3).toShort(), (secondSeed xor 0x36b5).toShort()
                ), this.expanded
            )
            return result
        }
}
