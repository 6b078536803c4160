/*
 * Composable content for an animated navigation destination. It hosts PrimeTextScreenContent
 * inside AnimatedScreenHost.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

@ApiMarker
class ScreenAnimatedContent(private val navController: NavController) {
    @ApiMarker
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // A new ScreenNameHolder is created on each composition to supply the host's screen name.
        AnimatedScreenHost(ScreenNameHolder().screenName) {
            PrimeTextScreenContent(navController)
        }
    }
}
