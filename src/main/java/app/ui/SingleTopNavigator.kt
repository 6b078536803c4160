/*
 * Navigation-option lambda that applies the controller's options, then sets launchSingleTop from
 * the screen state.
 */
package app.ui

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class SingleTopNavigator(
    private val navController: NavHostController,
    private val screenState: ScreenState
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        navController.applyNavOptions(builder)
        // This runs last, so it overrides any launchSingleTop set by applyNavOptions. screenState
        // must be a NavigationScreenState, or the cast throws.
        builder.launchSingleTop = (screenState as NavigationScreenState).launchSingleTop
    }
}
