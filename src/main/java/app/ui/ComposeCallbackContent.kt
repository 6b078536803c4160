/*
 * Adapts one no-argument callback into a four-argument content function that renders
 * StringDecoder10.ActionContent with it.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * A lambda wrapper for AnimatedContentScope composables that take one callback function.
 */
class ComposeCallbackContent(
    val onAction: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        sharedScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        // Scope, entry and i are ignored; the integer passed on is always 0.
        StringDecoder10.ActionContent(onAction, composer, 0)
    }
}
