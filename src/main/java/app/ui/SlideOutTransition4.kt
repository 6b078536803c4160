/*
 * Exit transition that slides content out horizontally over a 500 ms tween.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

class SlideOutTransition4 : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        // The target offset comes from NegateIntLambda, which must be castable to an Int-to-Int
        // function.
        return slideOutHorizontally(tween(500), NegateIntLambda() as (Int) -> Int)
    }
}
