/*
 * Passes its three arguments in order to NavArgsDirections4, defaulting value to
 * ResourceIds97.DEFAULT_DELAY.
 */
package app.ui

import androidx.navigation.NavDirections

object DelayDirections {
    fun toDirections(
        settingDelay: Boolean = false,
        `value`: Int = ResourceIds97.DEFAULT_DELAY,
        repeat: Boolean = true,
    ): NavDirections = NavArgsDirections4(settingDelay, value, repeat)
}
