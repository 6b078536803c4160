/*
 * Defines a navigation action whose arguments carry the enabled flag and count, defaulting to true
 * and a shared constant.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToggleDirectionsAlt(
    val enabled: Boolean = true,
    val count: Int = Defaults.DEFAULT_COUNT,
) : NavDirections {
    override val actionId: Int = ActionIds.TOGGLE_DIRECTIONS

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("", enabled)
            putInt("", count)
        }

    override fun toString(): String = "" + enabled + "" + count + ""
}
