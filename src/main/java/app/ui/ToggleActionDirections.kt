/*
 * Describes the toggle navigation action, exposing its action id and packing index and flag into a
 * freshly built Bundle on each read of arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToggleActionDirections(
    val index: Int = NavDefaults.defaultIndex,
    val flag: Boolean = true
) : NavDirections {
    override val actionId: Int
        get() = NavActions.toggleAction

    /**
     * A new Bundle is created per access, so edits to one returned Bundle never reach later reads.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Argument keys are decoded at runtime from scrambled strings
                val argumentSeed = ArgumentKeySeed.value()
                val argumentSeedMask = ArgumentKeySeed.value()
                this.putInt(StringDecoder11.unscramble("", (11914.inv() and argumentSeed or argumentSeed.inv() and 0x2e8a).toShort(), ((argumentSeedMask or 0x3b1b) and (argumentSeedMask.inv() or 15131.inv())).toShort()), index)
                val flagSeed = FlagKeySeed.value()
                // The flag is stored as a boolean under a key derived from its own seed.
                this.putBoolean(StringDecoder14.decodeString("", ((flagSeed or 0x679c) and (flagSeed.inv() or 26524.inv())).toShort()), flag)
            }
        }
}
