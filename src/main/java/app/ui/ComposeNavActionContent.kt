/*
 * Adapts one no-argument callback into a four-argument content function that renders
 * ScreenComposables2.ShowScreen with it.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * Wraps a navigation action as a lambda taking four parameters.
 */
class ComposeNavActionContent(
    val onAction: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        sharedScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        // Scope, entry and i go unused; the callback is passed with null, 0 and 2.
        ScreenComposables2.ShowScreen(onAction, null, composer, 0, 2)
    }
}
