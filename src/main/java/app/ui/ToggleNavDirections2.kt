/*
 * Navigation directions carrying an enabled flag and a level under a fixed action id; every read
 * of arguments builds a new Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToggleNavDirections2(
    val enabled: Boolean = true,
    val level: Int = DefaultValues.defaultLevel
) : NavDirections {
    override val actionId: Int = idToggleNavDirections

    override val arguments
        get() = Bundle().apply {
            // Argument keys are kept encoded and decoded when the bundle is built.
            val firstKey = (StringKeySeed.value() xor 0x7a00).toShort()
            val secondKey = (StringKeySeed.value() xor 0x159e).toShort()
            putBoolean(TwoKeyDecoder.decode("", firstKey, secondKey), enabled)
            val indexKey = (CharKeySeed.value() xor 0x6b52).toShort()
            // Sized by the source string's length, which caps how many code points the loop can
            // write.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each output is the codec value plus indexKey XORed with its position, so equal
                // characters at different positions come out differently.
                codePoints[length] = codec.fromValue((indexKey.toInt() xor length) + codec.toValue(codePoint))
                length++
            }
            putInt(String(codePoints, 0, length), level)
        }

    /**
     * Replaces the generated hash with the same 31-multiplier combination of both fields.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + level.hashCode()
        return result
    }
}
