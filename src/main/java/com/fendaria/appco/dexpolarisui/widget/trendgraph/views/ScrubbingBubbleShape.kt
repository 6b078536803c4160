/*
 * Builds the outline of a scrubbing bubble: a pill-shaped body across the top and a triangular
 * arrow below it, pointing down. createOutline works out every anchor point in pixels from the
 * given size and density. It then traces one path from the arrow tip, round the left end, along
 * the top, round the right end and back to the tip. The tip's horizontal shift comes from
 * getScrubbingBubbleXOffset, called with the dot and UI state that the shape holds.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.BUBBLE_ARROW_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.BUBBLE_BODY_HEIGHT

import app.ui.MarkerAnnotation

/**
 * Draw bubble shape using Path()
 * corner round added between two curve/lines creating arch shape around triangle
 */
@MarkerAnnotation
class ScrubbingBubbleShape(
    private val dot: DotPlotGridValue,
    private val uiState: TrendGraphUIState
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        path.reset()

        // The tip sits at the horizontal center plus the offset, at the bottom of body plus arrow.
        // With a 100px width and zero offset it lands at x = 50.
        val arrowMiddlePointBottom =
            Offset(
                x = size.width / 2 + getScrubbingBubbleXOffset(dot, uiState, size.width, density),
                y = with(density) { (BUBBLE_BODY_HEIGHT + BUBBLE_ARROW_HEIGHT).toPx() }
            )
        // The base corners sit half the arrow width on each side of the tip and one arrow height
        // above it, which puts them on the body's bottom edge.
        val arrowLeftEnd =
            Offset(
                x = arrowMiddlePointBottom.x - with(density) { BUBBLE_ARROW_WIDTH.toPx() } / 2,
                y = arrowMiddlePointBottom.y - with(density) { BUBBLE_ARROW_HEIGHT.toPx() }
            )
        // The body ends are inset 5dp from each side, and these x values are the centers of the
        // rounded ends.
        val actualBodyLeftEnd =
            Offset(
                x = with(density) { 5.dp.toPx() },
                y = arrowLeftEnd.y
            )
        val leftTopArch =
            Offset(
                x = actualBodyLeftEnd.x,
                y = 0f
            )
        val rightTopArch =
            Offset(
                x = size.width - with(density) { 5.dp.toPx() },
                y = leftTopArch.y
            )
        val actualBodyRightEnd =
            Offset(
                x = rightTopArch.x,
                y = arrowLeftEnd.y
            )
        val arrowRightEnd =
            Offset(
                x = arrowMiddlePointBottom.x + with(density) { BUBBLE_ARROW_WIDTH.toPx() } / 2,
                y = arrowLeftEnd.y
            )
        // Each arc rectangle is a square one body height wide, centered on the inset x, so each
        // 180° arc is a semicircle spanning the body from y = 0 to its bottom edge.
        val cornerRadius = with(density) { BUBBLE_BODY_HEIGHT.toPx() }
        val leftTopRect =
            Rect(
                Offset(x = leftTopArch.x - cornerRadius / 2, y = leftTopArch.y),
                Size(cornerRadius, cornerRadius)
            )
        val rightTopRect =
            Rect(
                Offset(x = rightTopArch.x - cornerRadius / 2, y = rightTopArch.y),
                Size(cornerRadius, cornerRadius)
            )

        path.moveTo(arrowMiddlePointBottom.x, arrowMiddlePointBottom.y)
        path.lineTo(arrowLeftEnd.x, arrowLeftEnd.y)
        path.lineTo(actualBodyLeftEnd.x, actualBodyLeftEnd.y)
        // Starting at 90°, the bottom of the rect with y pointing down, the 180° sweep passes the
        // left side and ends at leftTopArch. Its start point equals actualBodyLeftEnd, so it joins
        // the previous line without a gap.
        path.arcTo(leftTopRect, 90F, 180F, false)
        path.lineTo(rightTopArch.x, rightTopArch.y)
        // From 270°, the top of the rect, the sweep goes round the right side and ends at
        // actualBodyRightEnd.
        path.arcTo(rightTopRect, 270F, 180F, false)
        path.lineTo(arrowRightEnd.x, arrowRightEnd.y)
        // Returning to the starting tip closes the outline.
        path.lineTo(arrowMiddlePointBottom.x, arrowMiddlePointBottom.y)

        // Outline.Generic wraps the arbitrary path, since the shape is neither a plain nor a
        // rounded rectangle.
        return Outline.Generic(path)
    }
}
