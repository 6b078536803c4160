/*
 * Navigation directions that carry an enabled flag and a level into a Bundle. The Bundle keys are
 * rebuilt on every read. Each key character is shifted back by an amount built from a seed-derived
 * short and the character's index. equals and hashCode depend only on the two properties. toString
 * builds its text from three separately decoded pieces.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SensorSettingsDirections(
    val enabled: Boolean = true,
    val level: Int = DefaultValues.defaultLevel
) : NavDirections {
    override val actionId: Int = ActionIds.sensorSettings

    override val arguments: Bundle
        get() {
            val b = Bundle()
            // Argument keys are decoded at runtime
            val enabledKey = (DirectionsSeed.value() xor 0xd7e).toShort()
            // The array is sized by char count, which is never below the code-point count; only
            // the first enabledLength slots become the key.
            val enabledCodes = IntArray("".length)
            val enabledCursor = CodePointCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val codePoint = enabledCursor.next()
                val shift = CharShift.forCodePoint(codePoint)
                enabledCodes[enabledLength] =
                    shift.charFor(shift.offsetOf(codePoint) - (enabledKey + enabledKey + enabledLength))
                enabledLength++
            }
            b.putBoolean(String(enabledCodes, 0, enabledLength), enabled)
            val levelKey = (DirectionsSeed.value() xor 0x298a).toShort()
            val levelCodes = IntArray("".length)
            val levelCursor = CodePointCursor("")
            var levelLength = 0
            while (levelCursor.hasNext()) {
                val codePoint = levelCursor.next()
                val shift = CharShift.forCodePoint(codePoint)
                levelCodes[levelLength] =
                    shift.charFor(shift.offsetOf(codePoint) - (levelKey + levelKey + levelKey + levelLength))
                levelLength++
            }
            b.putInt(String(levelCodes, 0, levelLength), level)
            return b
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SensorSettingsDirections) return false
        if (enabled != other.enabled) return false
        if (level != other.level) return false
        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // Combines the fields with the usual 31 multiplier; enabled true (hash 1231) and level 5
        // give 31·1231+5 = 38166.
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        // Labels are decoded at runtime
        val prefixKey = (DirectionsSeed.value() xor 0x2273).toShort()
        val prefixMask = (DirectionsSeed.value() xor 0x630).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val shift = CharShift.forCodePoint(codePoint)
            prefixCodes[prefixLength] =
                shift.charFor(shift.offsetOf(codePoint) - (prefixLength * prefixMask xor prefixKey.toInt()))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        val separator = LabelDecoder.decode("", (LabelSeed.value() xor 0x759a).toShort())
        // The output joins prefix, enabled, separator, level and a decoded suffix, in that order.
        return "$prefix$enabled$separator$level${TextDecoder.decode("", (SharedSeed.value() xor 0x6dc5).toShort())}"
    }
}
