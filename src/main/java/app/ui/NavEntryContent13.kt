/*
 * Acts as a navigation destination's content: when invoked, it ignores the animation scope and
 * back-stack entry and renders PenDispatcher with the stored onBack callback.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

/**
 * Navigation entry composable content — renders the PenDispatcher with the
 * given callback.
 */
class NavEntryContent13(
    private val onBack: Function0<Unit>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // The incoming changed flags are not forwarded; 0 is passed in their place.
        PenDispatcher.render(null, onBack, composer, 0, 1)
    }
}
