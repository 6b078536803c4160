/*
 * Builds the exit transition for animated content changes, ignoring the transition scope passed
 * in.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

class SlideOutTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * Slides the content out horizontally over 500 ms.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition {
        // Only the duration is set, so the tween keeps its default easing and zero delay; the end
        // offset comes from SlideOutTargetOffset.
        return slideOutHorizontally(animationSpec = tween(durationMillis = 500), targetOffsetX = SlideOutTargetOffset())
    }
}
