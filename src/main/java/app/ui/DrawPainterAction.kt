/*
 * Draws a painter into the given draw scope at the requested size, alpha and optional color
 * filter, as a reusable function object.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

object DrawPainterAction : (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit {
    public override fun invoke(scope: DrawScope, painter: Painter, size: Size, alpha: Float, filter: ColorFilter?) {
        with(painter) { scope.draw(size, alpha, filter) }
    }
}
