/*
 * Builds a horizontal slide-out exit transition for animated content, lasting 500 milliseconds.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

/** Exit transition that slides the content out horizontally. */
class SpikeSlideOutTransition :
    kotlin.jvm.functions.Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * targetOffsetX maps the content's full width to its final x offset, and NegateIntFunction,
     * cast to (Int) -> Int, supplies that mapping.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        slideOutHorizontally(
            animationSpec = tween(durationMillis = 500),
            targetOffsetX = NegateIntFunction() as (Int) -> Int,
        )
}
