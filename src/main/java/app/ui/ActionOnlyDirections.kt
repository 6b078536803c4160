/*
 * Builds navigation directions that only trigger ActionIds.directionsAction, with no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ActionOnlyDirections {
    fun getDirections(): NavDirections = ActionOnlyNavDirections(ActionIds.directionsAction)
}
