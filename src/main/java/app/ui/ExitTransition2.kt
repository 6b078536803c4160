/*
 * Builds the exit transition for animated content. The outgoing content slides horizontally over
 * 500 ms, and NegateIntFunction supplies its target x offset.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

class ExitTransition2 : (AnimatedContentTransitionScope<*>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<*>): Any? {
        // A tween given only a duration keeps its default easing and no delay.
        val anim = tween<IntOffset>(
            durationMillis = 500
        )
        return slideOutHorizontally(
            animationSpec = anim,
            targetOffsetX = NegateIntFunction() as (Int) -> Int
        )
    }
}
