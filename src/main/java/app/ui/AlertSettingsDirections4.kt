/*
 * Navigation directions for the alert settings screen, holding the enabled flag, alert id and
 * title with defaults. Reading arguments builds a fresh Bundle each time.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AlertSettingsDirections4(
    val enabled: Boolean = true,
    val alertId: Int = DefaultValues.DEFAULT_ALERT_ID,
    val title: String = ""
) : NavDirections {

    override val actionId = ActionIds.ALERT_SETTINGS

    override val arguments: Bundle
        get() = Bundle().apply {
            // Each key comes from a decodeKey call fed with seed-derived values, so the keys
            // depend on those helpers and not on literals here.
            val booleanKeySeed = SeedProvider2.nextSeed()
            putBoolean(ScreensKt.decodeKey("", (((booleanKeySeed or 0x2e4a) and (booleanKeySeed.inv() or 11850.inv())).toShort()), (SeedProvider2.nextSeed() xor 0xc33).toShort()), enabled)
            putInt("", alertId)
            val stringKeySeed = SeedRandom.nextInt()
            putString(HealthSystemsScreenKt.decodeKey("", (((stringKeySeed and (-10449).inv()) or (stringKeySeed.inv() and 0x28d0.inv())).toShort())), title)
        }
}
