/*
 * Enter transition factory for animated content. It ignores the given scope and returns a
 * horizontal slide-in.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

class SlideInTransitionLambda : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(
        scope: AnimatedContentTransitionScope<*>
    ): EnterTransition {
        // The slide uses a 500 ms tween, and SlideInOffsetLambda supplies the starting offset.
        return slideInHorizontally(tween(500), SlideInOffsetLambda())
    }
}
