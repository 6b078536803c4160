/*
 * Bundles four no-argument callbacks into a four-argument content function that forwards them, in
 * constructor order, to StringResolverB.ShowRoutes.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * A lambda wrapper for AnimatedContentScope composables that take four lambda callbacks.
 */
class NavContentLambda2 (
    val onBack: () -> Unit,
    val onSkip: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        // animatedScope, entry and i are dropped; the composer is forwarded with 0 in place of i.
        StringResolverB.ShowRoutes(onBack, onSkip, onRetry, onDismiss, composer, 0)
    }
}
