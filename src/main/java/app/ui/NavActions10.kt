/*
 * Each read of directions creates new argument-free NavDirections for ResourceIds35.navActionId.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions10 {
    val directions: NavDirections
        get() = ActionOnlyNavDirections(ResourceIds35.navActionId)
}
