/*
 * Builds navigation directions to a settings destination by wrapping three arguments in
 * OptionsDirections3.
 */
package app.ui

import androidx.navigation.NavDirections
import app.ui.DefaultValues.DEFAULT_COUNT

@Keep
object AlertsSettingsNavigation {
    /**
     * Any omitted argument falls back to true, DEFAULT_COUNT or true, in that order.
     */
    fun navigateToSettings(
        enabledStatus: Boolean = true,
        titrateInsulinDuration: Int = DEFAULT_COUNT,
        shouldTreatPack: Boolean = true,
    ): NavDirections =
        OptionsDirections3(enabledStatus, titrateInsulinDuration, shouldTreatPack)
}
