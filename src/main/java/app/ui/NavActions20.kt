/*
 * Builds navigation directions carrying only ActionIds.actionId, with no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions20 {
    fun toDirections(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.actionId)
    }
}
