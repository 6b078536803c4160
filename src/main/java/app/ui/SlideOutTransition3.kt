/*
 * Supplies an AnimatedContent exit transition that slides content out horizontally over a 500 ms
 * tween.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

class SlideOutTransition3: (@JvmSuppressWildcards AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition {
        // p1 is ignored; NegateIntFunction4 maps the content's full width to its exit offset.
        return slideOutHorizontally(
            tween(
            500
     ), NegateIntFunction4() as (Int) -> Int,)
    }
}
