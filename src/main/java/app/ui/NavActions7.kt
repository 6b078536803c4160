/*
 * Produces argument-free NavDirections for two fixed navigation action IDs, creating a new object
 * on each call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavActions7 {
    public fun getFirstAction(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_first)
    }

    public fun getSecondAction(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_second)
    }
}
