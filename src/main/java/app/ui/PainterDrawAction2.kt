/*
 * Draws a painter with its alpha scaled by the owner's fade alpha.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

internal class PainterDrawAction2(private val owner: FadePainterState) : Function5<DrawScope, Painter, Size, Float, ColorFilter?, Unit> {
    override fun invoke(drawScope: DrawScope, painter: Painter, size: Size, alpha: Float, colorFilter: ColorFilter?) {
        with(painter) {
            // The alphas multiply, so an owner alpha of 0.5 with a requested 0.8 draws at 0.4.
            drawScope.draw(
                size,
                owner.alpha.value * alpha,
                colorFilter
            )
        }
    }
}
