/*
 * Builds navigation directions: one carrying a flag and a position, and two action-only ones for
 * fixed action ids.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsFactory27 {

    /**
     * When the arguments are left out, flag defaults to true and position to the shared default
     * value.
     */
    fun flagArgs( flag: Boolean = true, position: Int = DefaultValues.position): NavDirections {
        return FlagArgsNavDirections(flag, position)
    }

    fun actionA(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.actionIdA)
    }

    fun actionB(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.actionIdB)
    }


}
