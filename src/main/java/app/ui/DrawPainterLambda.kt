/*
 * A singleton with the five-argument painter-drawing callback shape; its body reads none of its
 * arguments and leaves the draw scope unchanged.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

object DrawPainterLambda : (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit {
    // Draws nothing
    override fun invoke(
        drawScope: DrawScope,
        painter: Painter,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
    }
}
