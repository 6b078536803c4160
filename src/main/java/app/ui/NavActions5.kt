/*
 * Builds navigation directions: a fixed action with no arguments, and a direction that carries
 * login and days-of-therapy values.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class NavActions5 {
    val actionOnly: NavDirections
        get() = ActionOnlyNavDirections(ResourceIds35.actionOnlyId)

    /**
     * With no arguments, this means logged in with DefaultValues.defaultPosition days.
     */
    fun navigationArgs(isLoggedIn: Boolean = true, daysOfTherapy: Int = DefaultValues.defaultPosition): NavDirections =
        NavigationArgs(isLoggedIn, daysOfTherapy)
}
