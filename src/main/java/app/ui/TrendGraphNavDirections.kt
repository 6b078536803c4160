/*
 * Navigation directions that carry a day count and an enabled flag. Each read of arguments builds
 * a new Bundle whose keys are worked out at run time from KeySeed, and actionId is a fixed
 * resource id.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Data class equality covers only days and enabled, because actionId is declared outside the
 * constructor.
 */
data class TrendGraphNavDirections(val days: Int = DefaultValues.defaultDays, val enabled: Boolean = true) :
    NavDirections {
    override val arguments: Bundle get() {
        return Bundle().apply {
            putInt(HealthSystemsScreenKt.decode("", (KeySeed.value() xor 0x4f89).toShort()), days)
            // Decode the key of the boolean argument
            val mask = (KeySeed.value() xor 0x4dac).toShort()
            val step = (KeySeed.value() xor 0x7a87).toShort()
            // codePoints is sized to the source length, so count never goes past it.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // Each code value is lowered by (index * step) xor mask. For example, at index 2
                // with step 3 and mask 5, (6 xor 5) = 3 is subtracted.
                codePoints[count] = codec.encode(codec.decode(c) - ((count * step) xor mask.toInt()))
                count++
            }
            // Only the first count entries form the key.
            putBoolean(String(codePoints, 0, count), enabled)
        }
    }

    override val actionId: Int = ResourceIds35.trendGraphDirectionsAction
}
