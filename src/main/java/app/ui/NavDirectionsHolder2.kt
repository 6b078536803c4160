/*
 * Supplies two argument-free directions, each a new ActionOnlyNavDirections for its own action id
 * on every call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsHolder2 {

    fun getPrimary(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.primaryAction)
    }

    fun getSecondary(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.secondaryAction)
    }
}
