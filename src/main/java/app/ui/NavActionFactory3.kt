/*
 * Builds a NavAction from two flags and an action id, each with a default.
 */
package app.ui

import androidx.navigation.NavDirections

class NavActionFactory3 {
    fun create(
        first: Boolean = true,
        second: Boolean = true,
        actionId: Int = NavIds.defaultActionId,
    ): NavDirections = NavAction(first, second, actionId)
}
