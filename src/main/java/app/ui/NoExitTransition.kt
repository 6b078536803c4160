/*
 * An exit-transition factory for animated content that ignores its scope and always returns
 * ExitTransition.None, so outgoing content disappears without an exit animation.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

class NoExitTransition :
    (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return ExitTransition.None
    }
}
