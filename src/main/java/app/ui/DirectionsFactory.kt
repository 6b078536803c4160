/*
 * Hands out QuietModeSettingsDirections as plain NavDirections, passing both flags and the
 * position through unchanged.
 */
package app.ui

import androidx.navigation.NavDirections

object DirectionsFactory {
    fun create(
        flag1: Boolean = true,
        flag2: Boolean = true,
        position: Int = ResourceIds97.DEFAULT_INT
    ): NavDirections {
        return QuietModeSettingsDirections(flag1, flag2, position)
    }
}
