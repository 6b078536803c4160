/*
 * Exit-transition factory that ignores its scope and always returns ExitTransition.None, so
 * content leaves without animating.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

class NoExitTransition2 : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
  override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition = ExitTransition.None
}
