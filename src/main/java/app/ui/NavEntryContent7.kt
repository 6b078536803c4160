/*
 * Adapts SensorPairScreen into a composable navigation-entry function object holding its
 * onNavigate callback.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class NavEntryContent7(
    private val onNavigate: () -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Both parameters are ignored, and only the stored onNavigate reaches the screen.
     */
    @Composable override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry
    ) = SensorPairScreen(
        onNavigate = onNavigate
    )
}
