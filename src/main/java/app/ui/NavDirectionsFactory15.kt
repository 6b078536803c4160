/*
 * Builds argument-free navigation directions, each method returning a new object that carries one
 * fixed action id from ResourceIds35.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// Factories for action-only navigation directions with fixed action ids.
class NavDirectionsFactory15 {

    fun actionOne(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.actionOneId)

    fun actionTwo(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.actionTwoId)

    fun actionThree(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.actionThreeId)
}
