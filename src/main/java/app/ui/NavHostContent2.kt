/*
 * Renders a navigation destination by placing the screen content for the held controller inside an
 * animated screen host.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Destination content that shows the screen host for [controller]. */
class NavHostContent2(private val controller: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each invocation builds a new Item and passes only its screenName to the host, with the
        // controller going to the inner content.
        AnimatedScreenHost(Item().screenName) { NavScreenContent(controller) }
    }
}
