/*
 * Builds a speech-bubble outline with a body that has semicircular ends across the top of the box
 * and a triangular arrow hanging below it. The arrow tip sits at the horizontal center, moved by
 * getScrubbingBubbleXOffset for the given dot and state. It lies at body height plus arrow height,
 * so the box needs at least that much height.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.BUBBLE_ARROW_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.BUBBLE_BODY_HEIGHT

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class ScrubbingBubbleShape(
    private val dot : DotPlotGridValue,
    private val uiState : TrendGraphUIState
) : Shape {
    override fun createOutline(size : Size, layoutDirection : LayoutDirection, density : Density) : Outline {
        val path = Path()
        path.reset()

        // Example: width 200 px, offset 0, body 30 px and arrow 8 px put the tip at (100, 38).
        val end : Offset = Offset((size.width / 2f) + getScrubbingBubbleXOffset(dot, uiState, size.width, density), with(density) { (BUBBLE_BODY_HEIGHT + BUBBLE_ARROW_HEIGHT).toPx() })
        // With a 12 px arrow width, the arrow base runs from (94, 30) to (106, 30), on the body's
        // bottom edge.
        val arrowBegin : Offset = Offset(end.x - (with(density) { (BUBBLE_ARROW_WIDTH).toPx() } / 2.0f), end.y - with(density) { (BUBBLE_ARROW_HEIGHT).toPx() })
        val bubbleBottomLeft : Offset = Offset(with(density) { (5.dp).toPx() }, arrowBegin.y)
        val bubbleTopLeft : Offset = Offset(bubbleBottomLeft.x, 0.0f)
        val bubbleTopRight : Offset = Offset(size.width - with(density) { (5.dp).toPx() }, bubbleTopLeft.y)
        val bubbleBottomRight : Offset = Offset(bubbleTopRight.x, arrowBegin.y)
        val arrowEnd : Offset = Offset(end.x + (with(density) { (BUBBLE_ARROW_WIDTH).toPx() } / 2.0f), arrowBegin.y)
        val bubbleSegmentHeightInPx = with(density) { (BUBBLE_BODY_HEIGHT).toPx() }
        // leftArcSquareBounds - Offset(topleft) - Size(w*h)
        val leftArcSquareBounds = Rect(Offset(bubbleTopLeft.x - (bubbleSegmentHeightInPx / 2.0f), bubbleTopLeft.y), Size(bubbleSegmentHeightInPx, bubbleSegmentHeightInPx))
        // rightArcSquareBounds - Offset(topleft) - Size(w*h)
        val rightArcSquareBounds = Rect(Offset(bubbleTopRight.x - (bubbleSegmentHeightInPx / 2.0f), bubbleTopRight.y), Size(bubbleSegmentHeightInPx, bubbleSegmentHeightInPx))
        // The outline is traced from the tip, up the arrow, left along the bottom, around the left
        // end, across the top, around the right end, and back down to the tip.
        path.moveTo(end.x, end.y)
        path.lineTo(arrowBegin.x, arrowBegin.y)
        path.lineTo(bubbleBottomLeft.x, bubbleBottomLeft.y)
        // arcTo angles go clockwise from the positive x axis, so 90° to 270° sweeps the left half
        // from bottom to top.
        path.arcTo(leftArcSquareBounds, 90f, 180f, false)
        path.lineTo(bubbleTopRight.x, bubbleTopRight.y)
        // Starting at 270° (top) and sweeping 180° passes through 0° and ends at the bottom of the
        // right end.
        path.arcTo(rightArcSquareBounds, 270f, 180f, false)
        path.lineTo(arrowEnd.x, arrowEnd.y)
        path.lineTo(end.x, end.y)
        return Outline.Generic(path)
    }
}
