/*
 * Builds argument-free directions for the two global welcome-back actions, and each call returns a
 * new instance.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WelcomeBackNavigation {

    fun welcomeBackDirections(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_global_welcomeBackFragment)
    }

    fun welcomeBackAltDirections(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_global_welcomeBackAltFragment)
    }
}
