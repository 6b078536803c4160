/*
 * Creates action-only navigation directions, carrying no arguments, for two action IDs stored in
 * ResourceIds35. Each call builds a new object.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsNavDirections6 {

    fun firstDirections(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.firstActionId)
    }

    fun secondDirections(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.secondActionId)
    }
}
