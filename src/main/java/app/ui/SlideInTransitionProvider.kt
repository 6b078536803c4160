/*
 * Supplies an enter transition that slides content in horizontally over 500 ms, always starting
 * from the left: a full width of 300 gives an initial offset of -300.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

class SlideInTransitionProvider : (AnimatedContentTransitionScope<*>) -> EnterTransition {
	override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<*>) = slideInHorizontally(animationSpec = tween(durationMillis = 500), initialOffsetX = { if (it >= 0) -it else it })
}
