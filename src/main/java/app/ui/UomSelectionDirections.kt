/*
 * Navigation directions with the action id SentinelKey.ACCESSIBILITY_DURATION and three arguments:
 * a selected flag, an index and an enabled flag. Reading arguments builds a new Bundle each time.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class UomSelectionDirections(
    val selected: Boolean = true,
    val selectedIndex: Int = NavDefaults.SELECTED_INDEX,
    val enabled: Boolean = true
) : NavDirections {

    override val actionId: Int = SentinelKey.ACCESSIBILITY_DURATION

    override val arguments: Bundle
        get() = Bundle().apply {
            // Each key is computed on every read by decoding an empty string with two shorts. Each
            // short is a fresh nextInt value xor-ed with a constant, so the keys depend on what
            // those sources return.
            putBoolean(
                StatusBannerUi.decode(
                    "",
                    (SeedRandom.nextInt() xor 0xffffbc2a.toInt()).toShort(),
                    (SeedRandom.nextInt() xor 0xffffc831.toInt()).toShort()
                ),
                selected
            )

            putInt(
                TypographyComposables.decodeString(
                    "",
                    (SeedProviderB.nextInt() xor 0x681a).toShort(),
                    (SeedProviderB.nextInt() xor 0x160b).toShort()
                ),
                selectedIndex
            )

            putBoolean(
                ScreensKt.decode(
                    "",
                    (RandomSource.nextInt3() xor 0x484c).toShort(),
                    (RandomSource.nextInt3() xor 0x19a6).toShort()
                ),
                enabled
            )
        }
}
