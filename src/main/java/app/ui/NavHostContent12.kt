/*
 * Composable destination content that renders NavRouteContent with the held controller inside
 * BulkDataScreens.AnimatedScreen, named by an EventRecord2's screenName.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class NavHostContent12(private val navController: NavHostController) {
    @Composable
    operator fun invoke(screenScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A new EventRecord2 is built on each call just to read its screenName.
        BulkDataScreens.AnimatedScreen(screenName = EventRecord2().screenName) {
            NavRouteContent(navController = navController)
        }
    }
}
