/*
 * Adapts two callbacks into a composable that takes an animation scope and a back stack entry,
 * ignores both arguments, and passes the callbacks to ScreenHelpers2.navContent.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class AnimatedNavContent4(
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
) {
    @Composable
    operator fun invoke(
        firstAction: AnimatedContentScope,
        secondAction: NavBackStackEntry,
    ) {
        ScreenHelpers2.navContent(onFirstAction = onFirstAction, onSecondAction = onSecondAction)
    }
}
