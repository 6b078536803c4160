/*
 * Describes a navigation action to the threshold settings destination that carries a threshold and
 * an enabled flag. The arguments getter builds a new Bundle on every read and stores both values
 * under keys decoded at runtime.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ThresholdSettingsDirections(
    val threshold: Int = DefaultValues.DEFAULT_THRESHOLD,
    val enabled: Boolean = true
) : NavDirections {
    override val actionId: Int = ActionIds.THRESHOLD_SETTINGS

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val seed = SeedSource.nextInt()
            // The key input is the bitwise complement of seed XOR 25041, cut to a Short.
            bundle.putInt(ExceptionMessages.decodeKey(
                                    "",
                                    ((25041 and seed) or (seed.inv() and
                                            25041.inv())).toShort()),
                    threshold)
            val seed2 = SeedProvider5.nextInt()
            // This key uses two SeedProvider5 draws: seed2 XOR 1699, then a second draw XOR 10091.
            bundle.putBoolean(StringDecoder9.decodeKey(
                                    "",
                                    ((1699.inv() and seed2) or (seed2.inv() and
                                            1699)).toShort(),
                                    (SeedProvider5.nextInt() xor 10091).toShort()),
                    enabled)
            return bundle
            }
}
