/*
 * Describes a navigation action that carries a name, two flags and a position, which are put into
 * a Bundle for the navigation library.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * flagB defaults to true and position defaults to Defaults.defaultPosition, and as a data class,
 * directions with equal values compare equal.
 */
data class ScreenNavDirections2(
    val name: String = "",
    val flagA: Boolean = false,
    val flagB: Boolean = true,
    val position: Int = Defaults.defaultPosition
) : NavDirections {

    // A new Bundle is built on every access.
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("", name)
            putBoolean("", flagA)
            putBoolean("", flagB)
            putInt("", position)
        }

    /**
     * The navigation controller uses this action id to choose the destination for these
     * directions.
     */
    override val actionId = R.id.nav_action

}
