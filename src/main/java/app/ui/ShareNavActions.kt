/*
 * Builds argument-free navigation directions for two actions, each holding only its action ID.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ShareNavActions {
    fun toFirstAction(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_first)
    }

    fun toSecondAction(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_second)
    }
}
