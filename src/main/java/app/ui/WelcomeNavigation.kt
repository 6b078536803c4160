/*
 * Builds navigation directions: one fixed action with no arguments, and one that carries a view
 * id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WelcomeNavigation {
    fun createDirections(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_welcomeDynamicFragment_to_setupReceiverFragment)
    }

    /**
     * When viewNav is omitted, R.id.defaultZoomView is passed to OpenWithValue.
     */
    fun openWithValue(viewNav: Int = R.id.defaultZoomView): NavDirections {
        return OpenWithValue(viewNav)
    }
}
