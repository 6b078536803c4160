/*
 * Builds navigation directions that only trigger ActionIds.providerAction, with no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ActionOnlyDirectionsProvider {
    fun getDirections(): NavDirections = ActionOnlyNavDirections(ActionIds.providerAction)
}
