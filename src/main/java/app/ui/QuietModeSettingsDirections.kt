/*
 * Holds quiet-mode navigation arguments for enabled, persistent and duration, and builds a new
 * Bundle from them each time arguments is read. The Bundle keys are not literals but the results
 * of decoder calls.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Every parameter has a default, so a caller can omit any of them; duration falls back to
 * QuietModeSettings.DefaultVibrateDuration.
 */
data class QuietModeSettingsDirections(
    val enabled: Boolean = true,
    val persistent: Boolean = true,
    val duration: Int = QuietModeSettings.DefaultVibrateDuration
) : NavDirections {
    override val actionId: Int = ActionIds.quietModeSettings

    // Argument keys are decoded at runtime.
    override val arguments: Bundle
        get() = Bundle().apply {
            // Each key comes from a decoder given an input string and one or two shorts, each a
            // key-source value XORed with its own constant.
            putBoolean(
                TextDecoder.decode(
                    "",
                    (SeededRandom2.nextSecureInt() xor 0x252c).toShort()
                ), enabled)
            putBoolean(
                LabelDecoder.decode(
                    "",
                    (CipherKeySource.key() xor 0x76fb).toShort(),
                    (CipherKeySource.key() xor 0x32fd).toShort()
                ), persistent)
            putInt(
                NameDecoder.decode(
                    "",
                    (BundleKeySource.key() xor 0x7240).toShort()
                ), duration)
        }
}
