/*
 * Builds the navigation directions for the value/flag action, carrying an Int that defaults to
 * DefaultValues.VALUE and a flag that defaults to true. Each read of arguments builds a new
 * Bundle. The getter rebuilds each key from encoded characters through CharCodec, using an offset
 * that depends on position. Unlike the alert profile directions, neither key here uses the key
 * table.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ValueFlagDirections(
    val value: Int = DefaultValues.VALUE,
    val enabled: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_value_flag

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The argument keys are kept encoded and are decoded here one character at a time.
            val valueShift = (SaltSource.value() xor 0x4c5d).toShort()
            val valueCodes = IntArray("".length)
            val valueCursor = CharCursor("")
            var valueLength = 0
            while (valueCursor.hasNext()) {
                val current = valueCursor.next()
                val codec = CharCodec.of(current)
                val code = codec.toCode(current)
                // For example, a shift of 4 at position 1 gives 4 + 4 + 4 + 1 = 13, which is
                // subtracted from the code.
                val offset = valueShift + valueShift + valueShift + valueLength
                valueCodes[valueLength] = codec.fromCode(code - offset)
                valueLength++
            }
            result.putInt(String(valueCodes, 0, valueLength), this.value)
            // Base and step both come from BaseSource, each mixed with a different constant.
            val enabledBase = (BaseSource.value() xor 0x7a4a).toShort()
            val enabledStep = (BaseSource.value() xor 0x5c18).toShort()
            val enabledCodes = IntArray("".length)
            val enabledCursor = CharCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val current = enabledCursor.next()
                val codec = CharCodec.of(current)
                val code = codec.toCode(current)
                // At position 0 the offset is zero, so only the base is subtracted; later
                // positions XOR the base with position times step.
                val offset = enabledLength * enabledStep
                enabledCodes[enabledLength] = codec.fromCode(code - (enabledBase.toInt() xor offset))
                enabledLength++
            }
            result.putBoolean(String(enabledCodes, 0, enabledLength), this.enabled)
            return result
        }
}
