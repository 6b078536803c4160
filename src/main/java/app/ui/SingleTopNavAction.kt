package app.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options lambda that opens a destination with launchSingleTop = true.
 */
class SingleTopNavAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
