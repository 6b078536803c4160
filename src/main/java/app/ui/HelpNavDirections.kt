/*
 * Produces argument-free navigation directions for the help action when asked.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class HelpNavDirections {
    fun actionHelp(): NavDirections =
        ActionOnlyNavDirections(NavigationIds.actionHelp)
}
