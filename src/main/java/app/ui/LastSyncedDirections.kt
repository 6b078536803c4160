/*
 * Navigation action to the last-synced destination that carries one Int argument and one Boolean
 * argument.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class LastSyncedDirections(
    val intArgument: Int = NavigationDefaults.DEFAULT_INT_ARGUMENT,
    val booleanArgument: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.last_synced_action
    /**
     * Builds a new Bundle on every read from the current property values.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("", intArgument)
            result.putBoolean("", booleanArgument)
            return result
        }
}
