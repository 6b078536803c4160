package app.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options that pop back to the Welcome destination and launch it single top.
 */
class WelcomeNavOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo(NavRoutes.Welcome) {
            this.inclusive = true
        }
        p1.launchSingleTop = true
    }
}
