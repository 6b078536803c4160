/*
 * Supplies argument-free action directions; secondDirections maps to ACTION_THREE and
 * thirdDirections to ACTION_TWO.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsProvider {

    fun firstDirections(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.ACTION_ONE)

    fun secondDirections(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.ACTION_THREE)

    fun thirdDirections(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.ACTION_TWO)
}
