/*
 * Builds the transform for animated content, so the new content fades in while the old fades out,
 * both over 1300 ms, with the same transform for every transition.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith

class ContentTransitionFactory : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(uiStateTransition: AnimatedContentTransitionScope<Any?>): ContentTransform =
        fadeIn(tween(durationMillis = 1300)) togetherWith
                fadeOut(tween(durationMillis = 1300))
}
