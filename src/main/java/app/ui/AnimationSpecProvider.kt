/*
 * Each read of source builds a new fade painter with a 250 ms tween.
 */
package app.ui

import androidx.compose.animation.core.tween

class AnimationSpecProvider : DataSource {
    override val source: PainterDrawer
        get() = FadePainterState(
            transition = tween(durationMillis = 250)
        )
}
