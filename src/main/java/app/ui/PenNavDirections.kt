/*
 * Builds NavDirections for pen screens: four methods return argument-free directions for fixed
 * action ids, and booleanArg wraps a flag in BooleanArgDirections2.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@MarkerAnnotation
class PenNavDirections {

    fun fn(): NavDirections = ActionOnlyNavDirections(ActionIds.actionD)

    fun function(): NavDirections = ActionOnlyNavDirections(ActionIds.actionA)

    fun function2(): NavDirections = ActionOnlyNavDirections(ActionIds.actionC)

    fun bypassSnooze(): NavDirections = ActionOnlyNavDirections(ActionIds.actionB)

    /**
     * Omitting the argument passes true.
     */
    fun booleanArg(flag: Boolean = true): NavDirections = BooleanArgDirections2(flag)
}
