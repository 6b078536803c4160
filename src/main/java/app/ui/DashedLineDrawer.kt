/*
 * Hatches a DrawScope with parallel diagonal lines spaced by a Dp gap, and can be passed wherever
 * a DrawScope lambda is expected.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

@MarkerAnnotation
class DashedLineDrawer(
    private val spacing: Dp,
    private val strokeWidth: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(
        drawScope: DrawScope
    ) {
        val spacingPx = with(drawScope) { spacing.toPx() }
        var yOffset = drawScope.size.height - spacingPx
        var xOffset = spacingPx

        // Lines keep advancing until yOffset reaches minus the width. For example, height 100px,
        // width 50px and spacing 10px step yOffset from 90 down to -40, which draws fourteen
        // lines.
        while (yOffset > -drawScope.size.width) {
            drawScope.drawLine(
                color = color,
                start = Offset(0f, yOffset),
                end = Offset(xOffset, drawScope.size.height),
                strokeWidth = with(drawScope) { strokeWidth.toPx() }
            )
            yOffset -= spacingPx
            xOffset += spacingPx
        }
    }
}
