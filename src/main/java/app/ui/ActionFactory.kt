package app.ui

import androidx.navigation.NavDirections

/**
 * Factory to create the action.
 */
class ActionFactory {
    fun createAction(
        count: Int = DefaultValues.defaultCount,
        flag: Boolean = true
    ): NavDirections {
        // Create the action class directly
        return ShowMessagesDirections(count, flag)
    }
}
