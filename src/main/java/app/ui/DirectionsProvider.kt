/*
 * Builds action-only navigation directions from one action id, creating a new directions object on
 * every call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DirectionsProvider {
    fun createDirections(): NavDirections {
        val navigateToWearablesList = ActionOnlyNavDirections(actionId = R.id.action_navigate)
        return navigateToWearablesList
    }
}
