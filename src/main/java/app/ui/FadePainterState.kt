/*
 * Drives a fade for a painter with one animated alpha that rises from 0 to 1 during fadeIn and is
 * read by the two draw lambdas. drawLambda draws with whatever alpha its caller passes. drawAction
 * ignores that argument and draws with the inverse of the animated value, so its painter fades out
 * while the fade runs. Once fadeIn ends, in any way, alpha is 1 and onDone has run.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class FadePainterState(
    private val spec: AnimationSpec<Float>,
) : PainterDrawer {
    /**
     * Starts at 0, so drawAction draws fully opaque until fadeIn starts.
     */
    private val alpha: Animatable<Float, AnimationVector1D> =
        Animatable(initialValue = 0f, typeConverter = Float.VectorConverter, visibilityThreshold = 1f)

    @Suppress("MagicNumber")
    override suspend fun fadeIn(onDone: () -> Unit) {
        try {
            alpha.animateTo(targetValue = FULL_ALPHA, animationSpec = spec)
        } finally {
            // NonCancellable lets the snap finish even if the calling coroutine was cancelled, so
            // alpha reaches 1 before onDone runs.
            withContext(NonCancellable) {
                alpha.snapTo(FULL_ALPHA)
            }
            // Called once the alpha has settled, also when the animation was cancelled or failed.
            onDone()
        }
    }

    override suspend fun stop() {
        alpha.stop()
    }

    override val drawLambda: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit =
        { scope, painter, intrinsicSize, alpha, colorFilter ->
            with(painter) {
                scope.draw(intrinsicSize, alpha, colorFilter)
            }
        }

    override val drawAction: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit =
        { scope, painter, intrinsicSize, _, colorFilter ->
            with(painter) {
                // Uses the inverse of the animated value: at 0.25 the painter is drawn at 0.75,
                // and at 1 it is invisible.
                scope.draw(intrinsicSize, 1f - alpha.value, colorFilter)
            }
        }

    companion object {
        private const val FULL_ALPHA = 1f
    }
}
