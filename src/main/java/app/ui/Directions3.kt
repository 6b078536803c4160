/*
 * Builds navigation directions for two fixed actions, each call returning a new argument-free
 * NavDirections.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class Directions3 {

    fun firstDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.firstActionId)

    fun secondDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.secondActionId)
}
