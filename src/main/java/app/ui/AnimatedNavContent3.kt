/*
 * A function object usable as animated navigation content; whatever the scope, back stack entry or
 * index, it renders InvalidCorScreen with the stored back callback.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

internal class AnimatedNavContent3(
    private val onNavigateBack: () -> Unit
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        index: Int
    ) {
        InvalidCorScreen(onNavigateBack, composer, 0)
    }
}
