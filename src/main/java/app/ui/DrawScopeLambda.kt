/*
 * Adapts a draw callback that needs a painter, alpha and color filter into a plain (DrawScope,
 * Size) function.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

internal class DrawScopeLambda(
    private val onDraw: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit,
    private val painter: Painter,
    private val keyTable: KeyTable
): (DrawScope, Size) -> Unit {

    override fun invoke(scope: DrawScope, size: Size) {
        // Alpha and filter are read from keyTable at every draw, so later changes to it take
        // effect.
        onDraw(scope, painter, size, keyTable.alpha, keyTable.colorFilter)
    }
}
