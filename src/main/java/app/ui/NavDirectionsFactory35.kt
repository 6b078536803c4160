/*
 * Creates navigation directions: either a plain action with a fixed id, or SelectionNavDirections
 * carrying a flag and an index.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsFactory35 {

    fun actionOnlyDirections(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.actionId)

    fun getActionDirections(
        argument: Boolean = true,
        argument2: Int = DefaultValues.defaultIndex
    ): NavDirections =
        SelectionNavDirections(argument, argument2)
}
