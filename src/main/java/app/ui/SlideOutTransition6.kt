/*
 * Supplies a horizontal slide-out exit transition for animated content that runs for 500
 * milliseconds.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

internal class SlideOutTransition6 : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    override fun invoke(contentTransitionScope: AnimatedContentTransitionScope<*>): ExitTransition =
        slideOutHorizontally(
            animationSpec = tween(durationMillis = 500),
            targetOffsetX = IntUnboxFunction2() as (Int) -> Int
        )
}
