/*
 * Supplies the same horizontal slide-in for every change of Int-keyed animated content; the
 * starting x offset is derived from the content width by NegateIntFirst.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween

/** Enter transition that slides in horizontally over 500 ms. */
class SlideInTransition5 : (AnimatedContentTransitionScope<Int>) -> EnterTransition {
    /**
     * The scope argument is never read, so the transition does not depend on the initial or target
     * state.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Int>) = slideInHorizontally(
        animationSpec = tween(durationMillis = 500),
        initialOffsetX = NegateIntFirst() as (Int) -> Int
    )
}
