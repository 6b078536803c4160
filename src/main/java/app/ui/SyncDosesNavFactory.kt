/*
 * Builds argument-free NavDirections for two action resource ids, returning a fresh
 * ActionOnlyNavDirections on each call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SyncDosesNavFactory {
    fun firstDirections(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.actionSecond)
    }

    fun secondDirections(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.actionFirst)
    }
}
