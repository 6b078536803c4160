/*
 * Enter transition that slides content in horizontally from the left over
 * TransitionConstants.DURATION_MS; the scope argument is unused.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

class SlideInTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * The initial offset -fullWidth starts content one width left, e.g. -1080 px in a 1080 px
     * container.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        slideInHorizontally(
            tween(TransitionConstants.DURATION_MS)
        ) { fullWidth -> -fullWidth }
}
