/*
 * Builds the enter transition for animated Compose content: a horizontal slide that runs over a
 * 500 ms tween.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

internal class SlideInTransition3 : Function1<AnimatedContentTransitionScope<Any?>, EnterTransition> {
    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<Any?>): EnterTransition {
        // The content starts one sixth of its width to the right, so a 600 px wide item begins 100
        // px from its final position.
        return slideInHorizontally(tween(500)) { offset -> offset / 6 }
    }
}
