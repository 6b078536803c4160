/*
 * Builds NavDirections for two navigation actions that carry no arguments, each identified only by
 * its action id from ResourceIds35.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions13 {
    fun actionFirst(): NavDirections =
        ActionOnlyNavDirections(
            actionId =
                ResourceIds35.ACTION_FIRST,
        )

    fun actionSecond(): NavDirections =
        ActionOnlyNavDirections(
            actionId =
                ResourceIds35.ACTION_SECOND,
        )
}
