/*
 * Builds navigation directions for the pen type action, carrying no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PenTypeNavActions {
    fun navAction(): NavDirections = ActionOnlyNavDirections(NavActionIds.penTypeAction)
}
