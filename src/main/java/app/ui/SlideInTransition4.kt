/*
 * Builds an enter transition independent of the given scope, so each call returns an equivalent
 * horizontal slide.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

// Entrance transition for animated content: slides in horizontally over 500 ms.
class SlideInTransition4 : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        // IntValueFunction receives the content's full width and supplies the starting horizontal
        // offset.
        return slideInHorizontally(
            animationSpec = tween(500),
            initialOffsetX = IntValueFunction()
        )
    }
}
