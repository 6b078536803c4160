package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * Similar to ComposeCallbackContent but passes the callback to a screen whose second parameter is left at its default.
 */
class ComposeCallbackContentDefault(
    val onAction: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        sharedScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        DndPermissionScreen(onAction, null, composer, 0, 2)
    }
}
