/*
 * Serves as navigation destination content that renders AllowAppAlwaysRunScreen, wired to the held
 * onBack action.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class AnimatedNavigationLambda(
    val onBack: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Scope, entry and changed flags go unused; only the composer and onBack reach the screen.
     */
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        RemoteServiceBinder.AllowAppAlwaysRunScreen(
            null,
            onBack,
            composer,
            0,
            1,
        )
    }
}
