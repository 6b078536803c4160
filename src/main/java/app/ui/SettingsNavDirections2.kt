/*
 * Builds NavDirections that carry only an action id from ActionIds and no arguments, with a new
 * object on every call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Navigation directions that carry only an action id.
 */
internal class SettingsNavDirections2 {

    fun actionOne(): NavDirections = ActionOnlyNavDirections(ActionIds.actionOne)

    fun actionTwo(): NavDirections = ActionOnlyNavDirections(ActionIds.actionTwo)

    fun actionThree(): NavDirections = ActionOnlyNavDirections(ActionIds.actionThree)

}
