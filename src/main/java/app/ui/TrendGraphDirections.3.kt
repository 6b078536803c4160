/*
 * Navigation directions carrying a trend graph duration and an animate flag. Each read of
 * arguments builds a new Bundle, storing both values under keys that are computed at runtime from
 * seed values rather than written as literals.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class TrendGraphDirections(
    val duration: Int = DefaultValues.DURATION,
    val animate: Boolean = true
) : NavDirections {

    /**
     * The action id is fixed, so only the bundle contents vary with the constructor values.
     */
    override val actionId: Int = ResourceIds.navigationAction

    override val arguments: Bundle
        get() = Bundle().apply {
            // Decode the argument key for the duration
            val durationKeyShift = (CipherSeed.value() xor 0x6EC4).toShort()
            val durationKeyChars = IntArray("".length)
            val durationKeyCursor = StringCursor("")
            var durationKeyLength = 0
            while (durationKeyCursor.hasNext()) {
                val code = durationKeyCursor.next()
                val decoder = CharDecoder.of(code)
                val raw = decoder.codeOf(code)
                // Each character is shifted back by the seed-derived shift plus its position, so
                // equal input characters decode to different outputs.
                durationKeyChars[durationKeyLength] = decoder.charOf(raw - (durationKeyShift + durationKeyLength))
                durationKeyLength++
            }
            putInt(String(durationKeyChars, 0, durationKeyLength), duration)
            putBoolean(
                StringDecoder.decode("", (TextSeed.value() xor 0x26C4).toShort(), (TextSeed.value() xor 0x39E7).toShort()),
                animate
            )
        }
}
