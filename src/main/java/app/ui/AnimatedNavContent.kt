/*
 * Wraps SensorInsertionScreen as composable navigation content, passing the stored back and done
 * callbacks through to it.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class AnimatedNavContent(
    private val onBack: () -> Unit,
    private val onDone: () -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The animation scope and back-stack entry are ignored.
        SensorInsertionScreen(onBack, onDone)
    }
}
