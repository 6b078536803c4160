/*
 * Navigation options that pop the back stack to the Welcome route, with popUpTo settings from
 * PopUpToNotInclusiveLambda.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class NavigateToWelcomeOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(
            NavRoutes.Welcome,
            PopUpToNotInclusiveLambda()
        )
        // Single-top reuses a destination already on top instead of pushing a second copy.
        navOptionsBuilder.launchSingleTop = true
    }
}
