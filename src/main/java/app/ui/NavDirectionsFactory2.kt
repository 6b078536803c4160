/*
 * Builds navigation directions that carry no arguments for ActionIds.nextAction, creating a new
 * object on each call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@MarkerAnnotation
class NavDirectionsFactory2 {

    fun create(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.nextAction)
    }
}
