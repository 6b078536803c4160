/*
 * Hosts a navigation destination's composable content inside an animated screen host. System back
 * presses go through an up-navigation action built from the same callback and controller.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class ScreenContentLambda39(private val onBack: (Boolean) -> Unit, private val navController: NavController) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        BackHandler(onBack = NavigateUpAction4(onBack, navController))
        AnimatedScreenHost.host(EventRecord3().screenName) {
            NavHostContent7(onBack, navController).Content()
        }
    }
}
