/*
 * Transition factory that ignores its scope and always returns EnterTransition.None, so content
 * appears without an enter animation.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

class NoEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(transitionContext: AnimatedContentTransitionScope<*>): EnterTransition {
        return EnterTransition.None
    }
}
