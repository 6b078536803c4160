/*
 * Each function wraps one action ID from ResourceIds35 in an ActionOnlyNavDirections, which
 * carries an empty arguments bundle, and returns it as NavDirections.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// Navigation direction objects built from action resource IDs.
object PhoneConflictDirections {

    /**
     * Builds a new object on every call; those objects compare equal by action ID.
     */
    fun first(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.firstActionId)
    }

    fun second(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.secondActionId)
    }

    fun third(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.thirdActionId)
    }

    fun fourth(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.fourthActionId)
    }

    fun fifth(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.fifthActionId)
    }
}
