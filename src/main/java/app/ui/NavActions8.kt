/*
 * Builds argument-free navigation directions for the action ID in ResourceIds35.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions8 {
    fun create(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.actionId)
    }
}
