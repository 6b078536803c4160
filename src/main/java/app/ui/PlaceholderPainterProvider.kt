/*
 * Supplies a PainterDrawBehavior whose hooks do nothing: runAction never calls its function and
 * awaitReady returns at once, while both drawing members point to DrawPainterLambda and
 * DrawPainterAction.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

object PlaceholderPainterProvider : PainterDrawBehavior {

    override val drawPainterLambda: (DrawScope, Painter, Size, Float, ColorFilter) -> Unit = DrawPainterLambda

    override suspend fun runAction(function: () -> Unit) {}

    override suspend fun awaitReady() {}

    override val drawPainterAction: (DrawScope, Painter, Size, Float, ColorFilter) -> Unit = DrawPainterAction
}
