/*
 * Supplies an enter-transition factory for animated content that ignores its scope argument and
 * always returns EnterTransition.None, so incoming content gets no enter animation.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

class EnterTransitionProvider : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(p1: AnimatedContentTransitionScope<*>): EnterTransition {
        return EnterTransition.None
    }
}
