/*
 * Builds an AnimatedContent transition in which new content fades in over 200 ms while old content
 * fades out over 100 ms. The outgoing content is gone halfway through the incoming fade.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

class FadeTransitionSpec : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(pad: AnimatedContentTransitionScope<*>): ContentTransform {
        return fadeIn(
            tween(200)
        ).togetherWith(
            fadeOut(
                tween(100)
            )
        )
    }
}
