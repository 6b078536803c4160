/*
 * Draw callback that paints the wrapped content and then two short horizontal lines, one at a top
 * y and one at a bottom y, both starting from a shared x.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawUnderlineLines(
    val startColor: Color,
    val endColor: Color,
    val xState: MutableFloatState,
    val topYState: MutableFloatState,
    val bottomYState: MutableFloatState
) : Function1<ContentDrawScope, Unit> {
    /**
     * The states are read while drawing, so changing them triggers a redraw of these lines.
     */
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so that both lines land on top of it.
        scope.drawContent()
        with(scope) {
            // Each line runs SPACING_SMALL to the right of x. For example, with x = 10px and a
            // spacing of 8px, the segment runs from 10 to 18.
            drawLine(
                startColor,
                Offset(readStateValue(xState), topYState.floatValue),
                Offset(
                    xState.floatValue + SPACING_SMALL.toPx(),
                    topYState.floatValue
                ),
                BORDER_WIDTH.toPx()
            )
            drawLine(
                endColor,
                Offset(xState.floatValue, bottomYState.floatValue),
                Offset(
                    xState.floatValue + SPACING_SMALL.toPx(),
                    bottomYState.floatValue
                ),
                BORDER_WIDTH.toPx()
            )
        }
    }
}
