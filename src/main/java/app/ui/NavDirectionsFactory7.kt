/*
 * Factories for navigation directions. Two wrap a flag, a dose and one extra value into directions
 * that carry arguments, and one returns a finish action with no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsFactory7 {

    /**
     * Called with no arguments, this passes true, DefaultValues.DEFAULT_DOSE and an empty string.
     */
    fun actionWithArgs(
        arg2: Boolean = true,
        arg3: Int = DefaultValues.DEFAULT_DOSE,
        arg4: String = ""
    ): NavDirections {
        return LogInsulinDirections(arg2, arg3, arg4)
    }

    fun actionWithFlags(
        arg2: Boolean = true,
        arg3: Int = DefaultValues.DEFAULT_DOSE,
        arg4: Boolean = true
    ): NavDirections {
        return FlagArgsDirections(arg2, arg3, arg4)
    }

    fun action(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.ActionFinish)
    }
}
