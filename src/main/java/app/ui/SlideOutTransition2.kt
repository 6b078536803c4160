/*
 * Exit transition that slides the leaving content downward out of its container over 500
 * milliseconds.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

object SlideOutTransition2 : Function1<AnimatedContentTransitionScope<Any?>, ExitTransition> {

    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ExitTransition {
        // Because tween is given only a duration, it uses the default easing and starts with no
        // delay.
        return scope.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Down,
            animationSpec = tween(500)
        )
    }
}
