/*
 * Navigation options block that enables launchSingleTop, so a destination already on top is not
 * duplicated.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class SingleTopNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
