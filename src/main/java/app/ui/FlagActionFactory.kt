/*
 * Creates navigation directions as a ShowOptionsDirections built from the same three values, with
 * the same defaults.
 */
package app.ui

import androidx.navigation.NavDirections

object FlagActionFactory {
    fun create(
        enabled: Boolean = true,
        visible: Boolean = true,
        pageIndex: Int = ResourceIds97.defaultPageIndex
    ): NavDirections =
        ShowOptionsDirections(enabled, visible, pageIndex)
}
