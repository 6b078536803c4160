/*
 * Pops the back stack up to the Welcome route and, because inclusive is set, Welcome itself too.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

internal class PopUpToWelcomeBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(opts: NavOptionsBuilder) {
        opts.popUpTo(NavRoutes.Welcome) {
            inclusive = true
        }
    }
}
