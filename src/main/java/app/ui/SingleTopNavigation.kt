/*
 * Sets navigation options so that a destination already on top of the back stack is reused instead
 * of pushed again.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class SingleTopNavigation : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
