/*
 * Builds navigation directions without arguments for two fixed action ids, returning a fresh
 * object each call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions14 {

    fun firstAction(): NavDirections {
        return ActionOnlyNavDirections(R.id.f635)
    }

    fun secondAction(): NavDirections {
        return ActionOnlyNavDirections(R.id.f636)
    }

}
