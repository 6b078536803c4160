/*
 * Creates navigation directions by passing the three arguments unchanged to ArgsDirections, using
 * defaults for any omitted.
 */
package app.ui

import androidx.navigation.NavDirections

class DirectionsFactory5 {
    fun create(highlight: Boolean = true, count: Int = NavDefaults.DEFAULT_VALUE, animate: Boolean = true): NavDirections {
        return ArgsDirections(
            highlight,
            count,
            animate,
        )
    }
}
