/*
 * Builds a horizontal slide-in enter transition lasting 500 ms and ignores the scope it is given.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

class SlideInTransition2: (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<*>): EnterTransition {
        return slideInHorizontally(
            animationSpec = tween(500),
            initialOffsetX = NegateIntSecond() as (Int) -> Int
        )
    }
}
