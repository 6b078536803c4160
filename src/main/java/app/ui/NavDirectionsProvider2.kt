/*
 * Builds navigation directions that carry only an action id and no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsProvider2 {
    fun directions(): NavDirections =
        ActionOnlyNavDirections(ActionIds.navDirectionsAction)
}
