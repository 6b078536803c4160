/*
 * Builds NavDirections from a single safety flag, which defaults to true, as FlagDirections.
 */
package app.ui

import androidx.navigation.NavDirections

object ScreenDirections2 {

    fun create(safety: Boolean = true): NavDirections {
        return FlagDirections(flag = safety)
    }
}
