/*
 * Builds a navigation action that carries only NavigationIds.actionId, with no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsFactory12 {
    fun actionDirections(): NavDirections {
        return ActionOnlyNavDirections(actionId = NavigationIds.actionId)
    }
}
