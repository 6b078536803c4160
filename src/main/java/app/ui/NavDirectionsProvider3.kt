/*
 * Builds navigation directions that carry only an action id and no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsProvider3 {
    fun directions(): NavDirections = ActionOnlyNavDirections(ResourceIds35.destinationId)

}
