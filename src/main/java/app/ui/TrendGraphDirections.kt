/*
 * Builds a LoginNavigationAction direction, defaulting to true, ResourceIds97.defaultId and true
 * for omitted arguments.
 */
package app.ui

import androidx.navigation.NavDirections

class TrendGraphDirections {
    fun buildDefaultDirections(
        isEgvOn: Boolean = true,
        mode: Int = ResourceIds97.defaultId,
        filterRange: Boolean = true
    ): NavDirections = LoginNavigationAction(isEgvOn, mode, filterRange)
}
