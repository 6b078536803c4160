/*
 * Describes one navigation action with three arguments, so a navigation controller can read the
 * action id and a Bundle of values. The Bundle is rebuilt on every read of arguments, and each
 * value is stored under a key produced at runtime by a codec call. Equality, hashing and the text
 * form cover only the three constructor values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Defaults are disabled, NavDefaults.MINUTES, and repeating on.
 */
data class NavArgsDirections4(
    val enabled: Boolean = false,
    val minutes: Int = NavDefaults.MINUTES,
    val repeating: Boolean = true,
) : NavDirections {

    /**
     * The value is the same for every instance and is left out of equals and hashCode, so it never
     * tells two instances apart.
     */
    private val navActionId: Int = NavIds.ACTION_NAV_ARGS

    override val actionId: Int
        get() = navActionId

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean(
                StringCodec.decode("", (KeyBase.get() xor 1498).toShort(), (KeyBase.get() xor 0x67bf).toShort()),
                enabled
            )
            bundle.putInt(
                TextCodec.decode("", (KeyBase.get() xor 11853).toShort(), (KeyBase.get() xor 0x3da3).toShort()),
                minutes
            )
            bundle.putBoolean(
                CharCodec.decode("", (KeyMask.get() xor 0x6457).toShort(), (KeyMask.get() xor 0x2605).toShort()),
                repeating
            )
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavArgsDirections4) return false
        return enabled == other.enabled && minutes == other.minutes && repeating == other.repeating
    }

    override fun hashCode(): Int {
        // Folds the three values in declaration order with the usual multiplier of 31, which keeps
        // hashCode consistent with equals.
        return (enabled.hashCode() * 31 + minutes.hashCode()) * 31 + repeating.hashCode()
    }

    /** Return a String representation of this object.  */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(LabelCodec.decode("", (KeyOffset.get() xor -15195).toShort()))
            .append(enabled)
            .append(TokenCodec.decode("", (KeyBase.get() xor 0x3860).toShort()))
            .append(minutes)
            .append(SymbolCodec.decode("", (KeyBase.get() xor 13401).toShort(), (KeyBase.get() xor 24393).toShort()))
            .append(repeating)
        // Decodes the closing part of the text one code point at a time
        val shift = (KeyShift.get() xor 0x7e7f).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            // Each code point gets the shift value XORed with its index added to it, so identical
            // characters at different positions map to different results.
            codePoints[count] = mapper.encode((shift.toInt() xor count) + mapper.decode(codePoint))
            count++
        }
        return builder.append(String(codePoints, 0, count)).toString()
    }
}
