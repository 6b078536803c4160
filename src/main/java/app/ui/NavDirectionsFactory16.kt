/*
 * Builds navigation directions for six actions that take no arguments. Each getter makes a new
 * ActionOnlyNavDirections from its action id on every read, so callers never share one directions
 * object.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class NavDirectionsFactory16 {

    val directionsOne: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.actionDirectionsOne)

    val directionsTwo: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.actionDirectionsTwo)

    val directionsThree: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.actionDirectionsThree)

    val fourth: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.actionFourth)

    val fifth: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.actionFifth)

    val sixth: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.actionSixth)
}
